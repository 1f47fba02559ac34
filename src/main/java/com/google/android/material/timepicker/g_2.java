/*
 * Rebuilds objects from an Android Parcel as a Parcelable.Creator that can produce any of 24
 * types, with the type fixed by the int passed to the constructor. Tags 0 to 2 read short fixed
 * layouts. Tags 3 to 22, and every other value, read a framed record: createFromParcel gets an end
 * position, reads one int header per field, and dispatches on the header's low 16 bits. It skips
 * any id it does not know, checks that it stopped at the end, and passes the collected values to
 * the target constructor. newArray switches on the same tag to choose the array element type, so
 * both switches must keep the same tag-to-type mapping.
 */
package com.google.android.material.timepicker;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzaft;
import com.google.android.gms.internal.firebase_auth_api.zzagq;
import com.google.android.gms.internal.firebase_auth_api.zzags;

import java.util.ArrayList;

import intents.PendingIntentRequest;
import intents.PendingIntentRequestBase;

import safeparcel.AndroidUtils;

import timing.TimedCount;

import checks.Checks;

import auth.AddressRecord;
import auth.AttributedEntry;
import auth.ContactRecord;
import auth.DefaultValue;
import auth.EmptyRecord;
import auth.ExtendedRecord;
import auth.FlaggedRecord;
import auth.FlaggedText;
import auth.LabeledValue;
import auth.PairValue;
import auth.SingleValue;
import auth.StringValue;
import auth.TimedMessage;

import authdata.CollectionBundle;
import authdata.CompositeRecord;
import authdata.ContentBundle;
import authdata.GroupSummary;
import authdata.ItemSummary;
import authdata.ProfileRecord;
import authdata.TextOption;
import authdata.TimeRange;

/**
 * Shared creator; the value of {@link #a} selects which parcelable type is read or allocated.
 */
public final class g_2 implements Parcelable.Creator {
    /**
     * Tag chosen at construction and never changed, so a given creator instance reads the same
     * type on every call. Values outside 0 to 22 are not rejected; they select the DefaultValue
     * branch in both methods.
     */
    public final int a;
    /**
     * Takes any int without checking it. The tag only takes effect when createFromParcel or
     * newArray runs its switch.
     */
    public g_2(int i) {
        this.a = i;
    }
    /**
     * Reads from the parcel's current position and leaves the position just past what it consumed.
     * The caller must place the position at the start of the value written for this tag, because
     * no type marker is read to confirm it.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (a) {
            // Passes the whole parcel to the h_2 constructor, so the reading for this tag happens
            // there and not here.
            case 0:
                return new h_2(parcel);
            // The read order is fixed: first the parcelable, loaded with
            // PendingIntentRequestBase's class loader, then one int. The writer must have written
            // them in that same order, or the int would be read from the wrong bytes.
            case 1: {
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentRequestBase.class.getClassLoader());
                // Any nonzero int means true. For example, 1 or 2 gives true and only 0 gives
                // false.
                return new PendingIntentRequest(pendingIntent, parcel.readInt() == 0 ? false : true);
            }
            case 2:
                // Java evaluates constructor arguments left to right. So the long is read before
                // the int, and the parcel must hold them in that order.
                Checks.checkNotNull(parcel, "source");
                return new TimedCount(parcel.readLong(), parcel.readInt());
            // First of the framed layouts. Every field is written as a header int followed by its
            // data, and fields can appear in any order because each one is dispatched by its own
            // id.
            case 3: {
                // The returned end bounds the field loop below and is checked again by
                // ensureAtEnd. Nested records read inside the loop get their own end from their
                // own creators.
                int end = AndroidUtils.validateObjectHeader(parcel);
                // A field that never appears keeps its starting value here: null for objects,
                // false for field10. If an id appears twice, the later value overwrites the
                // earlier one.
                zzafm field1 = null;
                ProfileRecord profileRecord = null;
                String field3 = null;
                String field4 = null;
                ArrayList profileRecords = null;
                ArrayList field6 = null;
                String field7 = null;
                Boolean field8 = null;
                TimeRange timeRange = null;
                ContactRecord contactRecord = null;
                CollectionBundle collectionBundle = null;
                ArrayList field13 = null;
                boolean field10 = false;
                // Each pass consumes exactly one field, its header plus data, through a helper
                // that receives the header. This is how the position moves toward end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00040003 gives id 3. The full header, high bits included, is
                    // still what gets passed to the readers.
                    switch ((char) header) {
                        case 1:
                            field1 = (zzafm) AndroidUtils.createParcelable(parcel, header, zzafm.CREATOR);
                            break;
                        case 2:
                            profileRecord = (ProfileRecord) AndroidUtils.createParcelable(parcel, header, ProfileRecord.CREATOR);
                            break;
                        case 3:
                            field3 = AndroidUtils.createString(header, parcel);
                            break;
                        case 4:
                            field4 = AndroidUtils.createString(header, parcel);
                            break;
                        case 5:
                            profileRecords = AndroidUtils.createTypedList(parcel, header, ProfileRecord.CREATOR);
                            break;
                        case 6:
                            field6 = AndroidUtils.createStringList(header, parcel);
                            break;
                        case 7:
                            field7 = AndroidUtils.createString(header, parcel);
                            break;
                        case 8:
                            // A zero-sized field stands for a null Boolean.
                            int size = AndroidUtils.readSize(header, parcel);
                            if (size != 0) {
                                // ensureSize receives the size and 4, the byte width of the single
                                // int read next.
                                AndroidUtils.ensureSize(parcel, size, 4);
                                // Any nonzero int gives Boolean.TRUE and 0 gives Boolean.FALSE.
                                // This makes three possible results for field 8: null, TRUE or
                                // FALSE.
                                field8 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                field8 = null;
                                break;
                            }
                        case 9:
                            timeRange = (TimeRange) AndroidUtils.createParcelable(parcel, header, TimeRange.CREATOR);
                            break;
                        case 10:
                            field10 = AndroidUtils.readBoolean(header, parcel);
                            break;
                        case 11:
                            contactRecord = (ContactRecord) AndroidUtils.createParcelable(parcel, header, ContactRecord.CREATOR);
                            break;
                        // The char literals are field ids: '\f' is 12 and '\r' is 13.
                        case '\f':
                            collectionBundle = (CollectionBundle) AndroidUtils.createParcelable(parcel, header, CollectionBundle.CREATOR);
                            break;
                        case '\r':
                            field13 = AndroidUtils.createTypedList(parcel, header, zzaft.CREATOR);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so a record with extra
                            // fields still parses. The whole header goes to the helper so it can
                            // move past that field's data.
                            AndroidUtils.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Runs after the loop has stopped at or beyond end, so that a read which went too
                // far is caught here and not passed on to the next value.
                AndroidUtils.ensureAtEnd(end, parcel);
                // The arguments follow field ids 1 to 13, except that boolean field10 comes after
                // timeRange (id 9) and before contactRecord (id 11).
                return new ContentBundle(field1, profileRecord, field3, field4, profileRecords, field6, field7, field8, timeRange, field10, contactRecord, collectionBundle, field13);
            }
            // Two long fields with ids 1 and 2. Either one defaults to 0 if the parcel does not
            // carry it.
            case 4: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                long field1 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The if chain tests the last known id with != so that every unknown id goes
                    // to skip, and the closing else handles that last id. This has the same effect
                    // as a switch with a default.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.readLong(header, parcel);
                    } else if (fieldId != 2) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field2 = AndroidUtils.readLong(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                // Field 1 goes first and field 2 second. A parcel holding only id 2 = 5 gives
                // TimeRange(0, 5).
                return new TimeRange(field1, field2);
            }
            // Builds a record that nests other parcelables. Fields 2, 4 and 5 are read through
            // ItemSummary.CREATOR, ContactRecord.CREATOR and ContentBundle.CREATOR, and fields 1
            // and 6 become typed lists.
            case 5: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                ArrayList timedMessages = null;
                ItemSummary itemSummary = null;
                String field3 = null;
                ContactRecord contactRecord = null;
                ContentBundle contentBundle = null;
                ArrayList attributedEntries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            timedMessages = AndroidUtils.createTypedList(parcel, header, TimedMessage.CREATOR);
                            break;
                        case 2:
                            itemSummary = (ItemSummary) AndroidUtils.createParcelable(parcel, header, ItemSummary.CREATOR);
                            break;
                        case 3:
                            field3 = AndroidUtils.createString(header, parcel);
                            break;
                        case 4:
                            contactRecord = (ContactRecord) AndroidUtils.createParcelable(parcel, header, ContactRecord.CREATOR);
                            break;
                        case 5:
                            // The nested ContentBundle is read by its own CREATOR, which works
                            // within the bounds of its own header, so its fields do not mix with
                            // this record's fields.
                            contentBundle = (ContentBundle) AndroidUtils.createParcelable(parcel, header, ContentBundle.CREATOR);
                            break;
                        case 6:
                            attributedEntries = AndroidUtils.createTypedList(parcel, header, AttributedEntry.CREATOR);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(header, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                // The constructor arguments follow field ids 1 to 6 exactly. Any id that is absent
                // is passed as null.
                return new GroupSummary(timedMessages, itemSummary, field3, contactRecord, contentBundle, attributedEntries);
            }
            // Reads five fields: two strings, two typed lists and a nested ContentBundle at id 5.
            case 6: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                ArrayList timedMessages = null;
                ArrayList attributedEntries = null;
                ContentBundle contentBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 3) {
                        timedMessages = AndroidUtils.createTypedList(parcel, header, TimedMessage.CREATOR);
                    } else if (fieldId == 4) {
                        attributedEntries = AndroidUtils.createTypedList(parcel, header, AttributedEntry.CREATOR);
                    } else if (fieldId != 5) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        // Id 5 lands in this else because every other id was already matched or
                        // sent to skip by the != 5 test.
                        contentBundle = (ContentBundle) AndroidUtils.createParcelable(parcel, header, ContentBundle.CREATOR);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new ItemSummary(field1, field2, timedMessages, attributedEntries, contentBundle);
            }
            // Reads two typed lists, TimedMessage at id 1 and AttributedEntry at id 2. Either one
            // stays null if it is absent.
            case 7: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                ArrayList timedMessages = null;
                ArrayList attributedEntries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        timedMessages = AndroidUtils.createTypedList(parcel, header, TimedMessage.CREATOR);
                    } else if (fieldId != 2) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        attributedEntries = AndroidUtils.createTypedList(parcel, header, AttributedEntry.CREATOR);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new CollectionBundle(timedMessages, attributedEntries);
            }
            // Reads two strings and a boolean at id 3. The boolean defaults to false when it is
            // missing.
            case 8: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId != 3) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field3 = AndroidUtils.readBoolean(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new TextOption(field1, field2, field3);
            }
            // Reads three nested parcelables, each through the CREATOR of its own type. Any of
            // them is null if its id does not appear.
            case 9: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                ContentBundle contentBundle = null;
                TextOption textOption = null;
                ContactRecord contactRecord = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        contentBundle = (ContentBundle) AndroidUtils.createParcelable(parcel, header, ContentBundle.CREATOR);
                    } else if (fieldId == 2) {
                        textOption = (TextOption) AndroidUtils.createParcelable(parcel, header, TextOption.CREATOR);
                    } else if (fieldId != 3) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        contactRecord = (ContactRecord) AndroidUtils.createParcelable(parcel, header, ContactRecord.CREATOR);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new CompositeRecord(contentBundle, textOption, contactRecord);
            }
            // The locals are declared in a different order from the ids, which has no effect: each
            // value is bound to its id only by the switch.
            case 10: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field5 = null;
                String field4 = null;
                String field3 = null;
                String field6 = null;
                String field8 = null;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = AndroidUtils.createString(header, parcel);
                            break;
                        case 2:
                            field2 = AndroidUtils.createString(header, parcel);
                            break;
                        case 3:
                            field3 = AndroidUtils.createString(header, parcel);
                            break;
                        case 4:
                            field4 = AndroidUtils.createString(header, parcel);
                            break;
                        case 5:
                            field5 = AndroidUtils.createString(header, parcel);
                            break;
                        case 6:
                            field6 = AndroidUtils.createString(header, parcel);
                            break;
                        case 7:
                            // Id 7 is the only non-string field in this record. It defaults to
                            // false.
                            field7 = AndroidUtils.readBoolean(header, parcel);
                            break;
                        case 8:
                            field8 = AndroidUtils.createString(header, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(header, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                // Fields 3 and 5 swap places in the constructor.
                return new ProfileRecord(field1, field2, field5, field4, field3, field6, field7, field8);
            }
            // Only id 1 is kept. Every other id is skipped, so a record holding no id 1 produces
            // SingleValue(null).
            case 11: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field1 = AndroidUtils.createString(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new SingleValue(field1);
            }
            // Two string fields at ids 1 and 2. Either one is null if absent.
            case 12: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId != 2) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field2 = AndroidUtils.createString(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new PairValue(field1, field2);
            }
            // The '\r' label is tag 13. This record has no id 3, so a field with id 3 falls to
            // skip.
            case '\r': {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                String field6 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 5) {
                        field5 = AndroidUtils.readBoolean(header, parcel);
                    } else if (fieldId != 6) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field6 = AndroidUtils.createString(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                // The constructor takes the strings for ids 1, 2, 4 and 6 first and the boolean
                // for id 5 last. This is not the order of the ids.
                return new AddressRecord(field1, field2, field4, field6, field5);
            }
            // A long sits at id 3 between strings. It is passed third, after the strings for ids 1
            // and 2, and defaults to 0.
            case 14: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                long field3 = 0;
                String field2 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = AndroidUtils.readLong(header, parcel);
                    } else if (fieldId != 4) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field4 = AndroidUtils.createString(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new TimedMessage(field1, field2, field3, field4);
            }
            // Has the same layout as tag 11, a single string at id 1, but builds a StringValue
            // instead.
            case 15: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field1 = AndroidUtils.createString(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new StringValue(field1);
            }
            // Like tag 14, but id 4 holds a nested zzagq read through zzagq.CREATOR instead of a
            // string.
            case 16: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                long field3 = 0;
                zzagq field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = AndroidUtils.readLong(header, parcel);
                    } else if (fieldId != 4) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field4 = (zzagq) AndroidUtils.createParcelable(parcel, header, zzagq.CREATOR);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new AttributedEntry(field1, field2, field3, field4);
            }
            // Two strings at ids 1 and 2, passed to the constructor in id order.
            case 17: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId != 2) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field2 = AndroidUtils.createString(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new LabeledValue(field1, field2);
            }
            // Ids start at 2 here. A field with id 1 is skipped like any unknown id, and the
            // constructor takes the ids 2 to 5 in order.
            case 18: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        field2 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = AndroidUtils.readBoolean(header, parcel);
                    } else if (fieldId != 5) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field5 = AndroidUtils.readBoolean(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new FlaggedText(field2, field3, field4, field5);
            }
            // Ten fields, mostly strings, with booleans at ids 5 and 7 and an int at id 9 that
            // defaults to 0. The constructor receives them in id order 1 to 10, whatever order the
            // locals are declared in.
            case 19: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field6 = null;
                String field10 = null;
                String field8 = null;
                boolean field5 = false;
                boolean field7 = false;
                int field9 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = AndroidUtils.createString(header, parcel);
                            break;
                        case 2:
                            field2 = AndroidUtils.createString(header, parcel);
                            break;
                        case 3:
                            field3 = AndroidUtils.createString(header, parcel);
                            break;
                        case 4:
                            field4 = AndroidUtils.createString(header, parcel);
                            break;
                        case 5:
                            field5 = AndroidUtils.readBoolean(header, parcel);
                            break;
                        case 6:
                            field6 = AndroidUtils.createString(header, parcel);
                            break;
                        case 7:
                            field7 = AndroidUtils.readBoolean(header, parcel);
                            break;
                        case 8:
                            field8 = AndroidUtils.createString(header, parcel);
                            break;
                        case 9:
                            field9 = AndroidUtils.readInt(header, parcel);
                            break;
                        case 10:
                            field10 = AndroidUtils.createString(header, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(header, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new ExtendedRecord(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }
            // Has no known ids. Every field present is skipped, so the record's contents are
            // consumed and then discarded before an EmptyRecord is returned.
            case 20: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // The header is read and handed straight to skip. It is never examined because
                    // no id is kept.
                    AndroidUtils.skipUnknownField(parcel.readInt(), parcel);
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new EmptyRecord();
            }
            // Seven fields, with the only non-string being the zzags at id 4, read through
            // zzags.CREATOR. The constructor takes them in id order 1 to 7.
            case 21: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                zzags field4 = null;
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = AndroidUtils.createString(header, parcel);
                            break;
                        case 2:
                            field2 = AndroidUtils.createString(header, parcel);
                            break;
                        case 3:
                            field3 = AndroidUtils.createString(header, parcel);
                            break;
                        case 4:
                            field4 = (zzags) AndroidUtils.createParcelable(parcel, header, zzags.CREATOR);
                            break;
                        case 5:
                            field5 = AndroidUtils.createString(header, parcel);
                            break;
                        case 6:
                            field6 = AndroidUtils.createString(header, parcel);
                            break;
                        case 7:
                            field7 = AndroidUtils.createString(header, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(header, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new ContactRecord(field1, field2, field3, field4, field5, field6, field7);
            }
            // Four strings at ids 1 to 4 and a boolean at id 5, passed in id order. The boolean
            // defaults to false.
            case 22: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 2) {
                        field2 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 3) {
                        field3 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId == 4) {
                        field4 = AndroidUtils.createString(header, parcel);
                    } else if (fieldId != 5) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field5 = AndroidUtils.readBoolean(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new FlaggedRecord(field1, field2, field3, field4, field5);
            }
            // Reached for any tag outside 0 to 22, negative values included. It reads a single
            // string at id 1, with the same layout as tags 11 and 15.
            default: {
                int end = AndroidUtils.validateObjectHeader(parcel);
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        AndroidUtils.skipUnknownField(header, parcel);
                    } else {
                        field1 = AndroidUtils.createString(header, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end, parcel);
                return new DefaultValue(field1);
            }
        }
    }
    /**
     * Allocates an array of length i with the element type chosen by the same tag. A negative i
     * makes Java throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case here must name the array type for the same tag as createFromParcel, so that
        // the two methods agree on every tag.
        switch (a) {
            case 0:
                return new h_2[i];
            case 1:
                return new PendingIntentRequestBase[i];
            case 2:
                return new TimedCount[i];
            case 3:
                return new ContentBundle[i];
            case 4:
                return new TimeRange[i];
            case 5:
                return new GroupSummary[i];
            case 6:
                return new ItemSummary[i];
            case 7:
                return new CollectionBundle[i];
            case 8:
                return new TextOption[i];
            case 9:
                return new CompositeRecord[i];
            case 10:
                return new ProfileRecord[i];
            case 11:
                return new SingleValue[i];
            case 12:
                return new PairValue[i];
            // '\r' is tag 13, which matches the AddressRecord branch of createFromParcel.
            case '\r':
                return new AddressRecord[i];
            case 14:
                return new TimedMessage[i];
            case 15:
                return new StringValue[i];
            case 16:
                return new AttributedEntry[i];
            case 17:
                return new LabeledValue[i];
            case 18:
                return new FlaggedText[i];
            case 19:
                return new ExtendedRecord[i];
            case 20:
                return new EmptyRecord[i];
            case 21:
                return new ContactRecord[i];
            case 22:
                return new FlaggedRecord[i];
            // Covers every tag outside 0 to 22, just as the default branch of createFromParcel
            // does.
            default:
                return new DefaultValue[i];
        }
    }
}
