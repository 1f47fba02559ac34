/*
 * Turns Android Parcel data back into the FIDO model objects, one creator instance per target
 * type. Which type is built is chosen by creatorType, and newArray uses the same number so that
 * arrays and single objects agree. Enum-like types are read from a single parcel string and
 * matched against each constant's stored value. Structured types are read as a bounded block.
 * Within a block, each field header's low 16 bits name a field, unknown fields are skipped, and
 * the collected values go to the type's constructor. Nested objects and typed lists are handed to
 * other CREATOR instances, so one parcel can be decoded through several creators in turn.
 */
package fido.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.common.Transport;

import util.AndroidUtils;

import java.util.ArrayList;

import model.AttestationBundle;
import model.AttestationConveyanceEnum;
import model.AuthenticationExtensionsBlock;
import model.AuthenticatorResponseBlock;
import model.BooleanExtension;
import model.BooleanFlagBlock;
import model.BooleanOptionBlock;
import model.BooleanValueBlock;
import model.ByteArrayBooleanBlock;
import model.ByteArrayListExtension;
import model.ByteArrayPairBlock;
import model.ClientDataBlock;
import model.ClientExtensionBlock;
import model.CoseKeyParams;
import model.CredentialDescriptorBlock;
import model.CredentialDescriptorList;
import model.CredentialRequestBlock;
import model.EncodingEnum;
import model.ExtensionBlock;
import model.ExtensionSetBlock;
import model.KeyTypeEnum;
import model.LongExtension;
import model.NamedIntegerBlock;
import model.ParcelableBlob;
import model.ParsedPublicKeyCredential;
import model.ProtocolEnum;
import model.PublicKeyCredentialBlock;
import model.RelyingPartyIdentity;
import model.RequestOptionsBlock;
import model.ResponseExtensions;
import model.StringExtension;
import model.TokenBindingStatusEnum;
import model.UnknownAlgorithmException;
import model.UnknownCoseAlgorithmException;
import model.UnknownConveyanceException;
import model.UnknownEncodingException;
import model.UnknownEnumValueException;
import model.UnknownTransportException;
import model.UserEntityBlock;
import model.UserVerificationFlag;
import model.CredentialCreationOptions;

/**
 * Parcelable creator shared by the FIDO model types; {@code creatorType} selects which type is read.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray. The constructor does not check it:
     * 0 to 28 each pick a specific type, and every other value, negative ones included, falls to
     * the default branch and builds an AttestationBundle.
     */
    public final int creatorType;

    /**
     * Only stores the type number. A creator meant for a given model type must be built with the
     * number whose branches in both methods name that type, or parcels will be read with the wrong
     * field layout.
     */
    public TypedParcelCreator(int i) {
        this.creatorType = i;
    }

    /**
     * Reads one object starting at the parcel's current position, leaving the position after it.
     * Checked parse exceptions are rethrown as RuntimeException because
     * Parcelable.Creator.createFromParcel declares no checked exceptions.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branches fall into two styles. Branches 0, 1, 14, 16, 17, 20 and 22 read one string
        // and map it to a constant. The others read a header-bounded block of numbered fields.
        switch (this.creatorType) {
            case 0:
                // Transport is matched by comparing the string with each constant's field a. The
                // first constant in values() order whose a equals the string is returned.
                String readString = parcel.readString();
                try {
                    for (Transport transport : Transport.values()) {
                        if (readString.equals(transport.a)) {
                            return transport;
                        }
                    }
                    // A string matched by no constant's a is still accepted if it is exactly
                    // "hybrid" and mapped straight to Transport.HYBRID. Any other unmatched string
                    // ends in an exception.
                    if (!readString.equals("hybrid")) {
                        throw new TransportParseException(String.format("Transport %s not supported", readString));
                    }
                    return Transport.HYBRID;
                } catch (TransportParseException e) {
                    // The parse failure is wrapped unchecked, so an unsupported transport string
                    // aborts the whole unparcel instead of yielding null.
                    throw new RuntimeException(e);
                }
            case 1:
                String readString2 = parcel.readString();
                try {
                    // Same lookup pattern as the transport case, but without any fallback string:
                    // the value must equal some constant's value field exactly.
                    for (ProtocolEnum protocol : ProtocolEnum.values()) {
                        if (readString2.equals(protocol.value)) {
                            return protocol;
                        }
                    }
                    // Thrown only to be caught just below and wrapped, which turns it into a
                    // RuntimeException carrying the unmatched string.
                    throw new UnknownEnumValueException(readString2);
                } catch (UnknownEnumValueException e2) {
                    throw new RuntimeException(e2);
                }
            case 2:
                // validateObjectHeader returns the end position of this object's block. Every
                // field read in the loop below must stay before that bound.
                int end = AndroidUtils.validateObjectHeader(parcel);
                // Stays false if the block holds no field 1, so an empty block still produces an
                // object with a false flag.
                boolean flag2 = false;
                // Each pass reads one field header int and consumes that field, so the loop stops
                // once the position reaches the block end.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id.
                    // For example, a header of 0x00040001 selects field 1.
                    if (((char) readInt) != 1) {
                        // Any other id is passed with its full header to skipUnknownField, so the
                        // reader moves past fields this type does not know about.
                        AndroidUtils.skipUnknownField(readInt, parcel);
                    } else {
                        // If field 1 appears more than once, the later value overwrites the
                        // earlier one.
                        flag2 = AndroidUtils.readBoolean(readInt, parcel);
                    }
                }
                // The same end bound from validateObjectHeader is passed back once the loop has
                // stopped.
                AndroidUtils.ensureAtEnd(end, parcel);
                return new BooleanValueBlock(flag2);
            case 3:
                int end2 = AndroidUtils.validateObjectHeader(parcel);
                // Left at 0 when field 1 is absent from the block.
                long j = 0;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    if (((char) readInt2) != 1) {
                        AndroidUtils.skipUnknownField(readInt2, parcel);
                    } else {
                        j = AndroidUtils.readLong(readInt2, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end2, parcel);
                return new LongExtension(j);
            case 4:
                // Same single-boolean layout as branch 2 (field 1 read as a boolean, false if
                // absent), but the result is a BooleanOptionBlock.
                int end3 = AndroidUtils.validateObjectHeader(parcel);
                boolean flag3 = false;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    if (((char) readInt3) != 1) {
                        AndroidUtils.skipUnknownField(readInt3, parcel);
                    } else {
                        flag3 = AndroidUtils.readBoolean(readInt3, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end3, parcel);
                return new BooleanOptionBlock(flag3);
            case 5:
                // Again the single-boolean layout, producing a BooleanFlagBlock. Branches 19 and
                // 26 repeat it for two more types.
                int end4 = AndroidUtils.validateObjectHeader(parcel);
                boolean flag4 = false;
                while (parcel.dataPosition() < end4) {
                    int readInt4 = parcel.readInt();
                    if (((char) readInt4) != 1) {
                        AndroidUtils.skipUnknownField(readInt4, parcel);
                    } else {
                        flag4 = AndroidUtils.readBoolean(readInt4, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end4, parcel);
                return new BooleanFlagBlock(flag4);
            case 6:
                // Single string in field 1. The result holds null when the field is missing.
                int end5 = AndroidUtils.validateObjectHeader(parcel);
                String str2 = null;
                while (parcel.dataPosition() < end5) {
                    int readInt5 = parcel.readInt();
                    if (((char) readInt5) != 1) {
                        AndroidUtils.skipUnknownField(readInt5, parcel);
                    } else {
                        str2 = AndroidUtils.createString(readInt5, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end5, parcel);
                return new StringExtension(str2);
            case 7:
                int end6 = AndroidUtils.validateObjectHeader(parcel);
                // Field 1 holds an array of byte arrays. It is null when the field is absent or
                // its size is zero.
                byte[][] bArr = null;
                while (parcel.dataPosition() < end6) {
                    int readInt6 = parcel.readInt();
                    if (((char) readInt6) != 1) {
                        AndroidUtils.skipUnknownField(readInt6, parcel);
                    } else {
                        // readSize gives the byte length of this field's payload. The position
                        // right after it is kept so the reader can jump to the field's end later.
                        int size = AndroidUtils.readSize(readInt6, parcel);
                        int dataPosition = parcel.dataPosition();
                        // A zero-size field is taken as a null array rather than an empty one,
                        // without reading a count.
                        if (size != 0) {
                            // The first int of the payload is the element count, and each element
                            // is then read with Parcel.createByteArray.
                            int readInt7 = parcel.readInt();
                            byte[][] bArr2 = new byte[readInt7][];
                            for (int i = 0; i < readInt7; i++) {
                                bArr2[i] = parcel.createByteArray();
                            }
                            // Moves to dataPosition + size no matter how many bytes the element
                            // reads consumed. For example, with the payload starting at 100 and a
                            // size of 40, reading resumes at 140.
                            parcel.setDataPosition(dataPosition + size);
                            bArr = bArr2;
                        } else {
                            bArr = null;
                        }
                    }
                }
                AndroidUtils.ensureAtEnd(end6, parcel);
                return new ByteArrayListExtension(bArr);
            case 8:
                // Builds a PublicKeyCredentialBlock from fields 2 through 12. Nested objects and
                // lists are decoded through their own CREATOR objects, and fields that are missing
                // reach the constructor as null.
                int end7 = AndroidUtils.validateObjectHeader(parcel);
                RequestOptionsBlock requestOptionsBlock = null;
                ClientDataBlock clientDataBlock = null;
                byte[] bArr3 = null;
                ArrayList list = null;
                Double d = null;
                ArrayList list2 = null;
                AuthenticationExtensionsBlock authenticationExtensionsBlock = null;
                Integer num = null;
                RelyingPartyIdentity relyingPartyIdentity = null;
                String str3 = null;
                ResponseExtensions responseExtensions = null;
                while (parcel.dataPosition() < end7) {
                    int readInt8 = parcel.readInt();
                    // The low 16 bits of the header again select the field. Field 1 is not listed,
                    // so in this layout it is skipped like any unknown id.
                    switch ((char) readInt8) {
                        case 2:
                            requestOptionsBlock = (RequestOptionsBlock) AndroidUtils.createParcelable(parcel, readInt8, RequestOptionsBlock.CREATOR);
                            break;
                        case 3:
                            clientDataBlock = (ClientDataBlock) AndroidUtils.createParcelable(parcel, readInt8, ClientDataBlock.CREATOR);
                            break;
                        case 4:
                            bArr3 = AndroidUtils.createByteArray(readInt8, parcel);
                            break;
                        case 5:
                            // Each element of the typed list is read through
                            // NamedIntegerBlock.CREATOR.
                            list = AndroidUtils.createTypedList(parcel, readInt8, NamedIntegerBlock.CREATOR);
                            break;
                        case 6:
                            // Numeric fields are read as boxed objects, so an absent field stays
                            // null instead of becoming 0.
                            d = AndroidUtils.readDoubleObject(readInt8, parcel);
                            break;
                        case 7:
                            list2 = AndroidUtils.createTypedList(parcel, readInt8, CredentialRequestBlock.CREATOR);
                            break;
                        case 8:
                            authenticationExtensionsBlock = (AuthenticationExtensionsBlock) AndroidUtils.createParcelable(parcel, readInt8, AuthenticationExtensionsBlock.CREATOR);
                            break;
                        case 9:
                            num = AndroidUtils.readIntegerObject(readInt8, parcel);
                            break;
                        case 10:
                            relyingPartyIdentity = (RelyingPartyIdentity) AndroidUtils.createParcelable(parcel, readInt8, RelyingPartyIdentity.CREATOR);
                            break;
                        case 11:
                            str3 = AndroidUtils.createString(readInt8, parcel);
                            break;
                        case 12:
                            responseExtensions = (ResponseExtensions) AndroidUtils.createParcelable(parcel, readInt8, ResponseExtensions.CREATOR);
                            break;
                        // Unknown ids are skipped, so layouts that carry extra fields can still be
                        // read.
                        default:
                            AndroidUtils.skipUnknownField(readInt8, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end7, parcel);
                // Argument order follows field ids 2 to 12 in sequence.
                return new PublicKeyCredentialBlock(requestOptionsBlock, clientDataBlock, bArr3, list, d, list2, authenticationExtensionsBlock, num, relyingPartyIdentity, str3, responseExtensions);
            case 9:
                // Field ids start at 1 here. Fields 1, 2 and 8 are strings, 3 is raw bytes, and 4
                // to 7 are nested objects read through their CREATOR fields.
                int end8 = AndroidUtils.validateObjectHeader(parcel);
                String str4 = null;
                String str5 = null;
                byte[] bArr4 = null;
                ParcelableBlob parcelableBlob2 = null;
                AttestationBundle attestationBundle = null;
                CredentialDescriptorBlock credentialDescriptorBlock = null;
                AuthenticatorResponseBlock authenticatorResponseBlock = null;
                String str6 = null;
                while (parcel.dataPosition() < end8) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case 1:
                            str4 = AndroidUtils.createString(readInt9, parcel);
                            break;
                        case 2:
                            str5 = AndroidUtils.createString(readInt9, parcel);
                            break;
                        case 3:
                            bArr4 = AndroidUtils.createByteArray(readInt9, parcel);
                            break;
                        case 4:
                            parcelableBlob2 = (ParcelableBlob) AndroidUtils.createParcelable(parcel, readInt9, ParcelableBlob.CREATOR);
                            break;
                        case 5:
                            attestationBundle = (AttestationBundle) AndroidUtils.createParcelable(parcel, readInt9, AttestationBundle.CREATOR);
                            break;
                        case 6:
                            credentialDescriptorBlock = (CredentialDescriptorBlock) AndroidUtils.createParcelable(parcel, readInt9, CredentialDescriptorBlock.CREATOR);
                            break;
                        case 7:
                            authenticatorResponseBlock = (AuthenticatorResponseBlock) AndroidUtils.createParcelable(parcel, readInt9, AuthenticatorResponseBlock.CREATOR);
                            break;
                        case 8:
                            str6 = AndroidUtils.createString(readInt9, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt9, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end8, parcel);
                // Arguments are passed in field-id order 1 to 8.
                return new UserEntityBlock(str4, str5, bArr4, parcelableBlob2, attestationBundle, credentialDescriptorBlock, authenticatorResponseBlock, str6);
            case 10:
                // Field 2 is a string, field 3 is bytes, and field 4 is a list of transports.
                int end9 = AndroidUtils.validateObjectHeader(parcel);
                String str7 = null;
                byte[] bArr5 = null;
                ArrayList list3 = null;
                while (parcel.dataPosition() < end9) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 2:
                            str7 = AndroidUtils.createString(readInt10, parcel);
                            break;
                        case 3:
                            bArr5 = AndroidUtils.createByteArray(readInt10, parcel);
                            break;
                        case 4:
                            // Transport elements are decoded through Transport.CREATOR, whose
                            // string format is the one branch 0 of this class parses.
                            list3 = AndroidUtils.createTypedList(parcel, readInt10, Transport.CREATOR);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt10, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end9, parcel);
                return new CredentialRequestBlock(str7, bArr5, list3);
            case 11:
                // Field 2 is a string and field 3 a boxed Integer. Either one may be null.
                int end10 = AndroidUtils.validateObjectHeader(parcel);
                String str8 = null;
                Integer num2 = null;
                while (parcel.dataPosition() < end10) {
                    int readInt11 = parcel.readInt();
                    switch ((char) readInt11) {
                        case 2:
                            str8 = AndroidUtils.createString(readInt11, parcel);
                            break;
                        case 3:
                            num2 = AndroidUtils.readIntegerObject(readInt11, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt11, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end10, parcel);
                return new NamedIntegerBlock(str8, num2);
            case 12:
                // Nine fields, ids 2 to 10, which go to the ClientExtensionBlock constructor in id
                // order.
                int end11 = AndroidUtils.validateObjectHeader(parcel);
                byte[] bArr6 = null;
                Double d2 = null;
                String str9 = null;
                ArrayList list4 = null;
                Integer num3 = null;
                RelyingPartyIdentity relyingPartyIdentity2 = null;
                String str10 = null;
                ResponseExtensions responseExtensions2 = null;
                Long l = null;
                while (parcel.dataPosition() < end11) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case 2:
                            bArr6 = AndroidUtils.createByteArray(readInt12, parcel);
                            break;
                        case 3:
                            d2 = AndroidUtils.readDoubleObject(readInt12, parcel);
                            break;
                        case 4:
                            str9 = AndroidUtils.createString(readInt12, parcel);
                            break;
                        case 5:
                            list4 = AndroidUtils.createTypedList(parcel, readInt12, CredentialRequestBlock.CREATOR);
                            break;
                        case 6:
                            num3 = AndroidUtils.readIntegerObject(readInt12, parcel);
                            break;
                        case 7:
                            relyingPartyIdentity2 = (RelyingPartyIdentity) AndroidUtils.createParcelable(parcel, readInt12, RelyingPartyIdentity.CREATOR);
                            break;
                        case 8:
                            str10 = AndroidUtils.createString(readInt12, parcel);
                            break;
                        case 9:
                            responseExtensions2 = (ResponseExtensions) AndroidUtils.createParcelable(parcel, readInt12, ResponseExtensions.CREATOR);
                            break;
                        case 10:
                            // Field 10 is read as a boxed Long, so a missing value stays null.
                            l = AndroidUtils.readLongObject(readInt12, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt12, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end11, parcel);
                return new ClientExtensionBlock(bArr6, d2, str9, list4, num3, relyingPartyIdentity2, str10, responseExtensions2, l);
            case 13:
                // Three string fields, ids 2 to 4, passed to the constructor in id order.
                int end12 = AndroidUtils.validateObjectHeader(parcel);
                String str11 = null;
                String str12 = null;
                String str13 = null;
                while (parcel.dataPosition() < end12) {
                    int readInt13 = parcel.readInt();
                    switch ((char) readInt13) {
                        case 2:
                            str11 = AndroidUtils.createString(readInt13, parcel);
                            break;
                        case 3:
                            str12 = AndroidUtils.createString(readInt13, parcel);
                            break;
                        case 4:
                            str13 = AndroidUtils.createString(readInt13, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt13, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end12, parcel);
                return new RequestOptionsBlock(str11, str12, str13);
            case 14:
                // The string is parsed entirely by ParsedPublicKeyCredential.fromString. Its
                // UnknownTransportException is wrapped unchecked, like the other lookups.
                String readString3 = parcel.readString();
                try {
                    return ParsedPublicKeyCredential.fromString(readString3);
                } catch (UnknownTransportException e3) {
                    throw new RuntimeException(e3);
                }
            case 15:
                // The constructor order differs from the field ids here. The fields are read by id
                // into variables and then reordered below.
                int end13 = AndroidUtils.validateObjectHeader(parcel);
                String str = null;
                String str14 = null;
                String str15 = null;
                byte[] bArr7 = null;
                while (parcel.dataPosition() < end13) {
                    int readInt14 = parcel.readInt();
                    switch ((char) readInt14) {
                        case 2:
                            // Field 2, the byte array, is read first but passed as the last
                            // constructor argument.
                            bArr7 = AndroidUtils.createByteArray(readInt14, parcel);
                            break;
                        case 3:
                            str14 = AndroidUtils.createString(readInt14, parcel);
                            break;
                        case 4:
                            str15 = AndroidUtils.createString(readInt14, parcel);
                            break;
                        case 5:
                            // Field 5 becomes the third constructor argument.
                            str = AndroidUtils.createString(readInt14, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt14, parcel);
                            // Using continue in the default branch has the same effect as break,
                            // since nothing follows the switch inside the loop.
                            continue;
                    }
                }
                AndroidUtils.ensureAtEnd(end13, parcel);
                // Order is field 3, field 4, field 5, then field 2.
                return new ClientDataBlock(str14, str15, str, bArr7);
            case 16:
                // This lookup reads one string, like the other enum cases. Unlike them, it first
                // replaces a null string with the empty string before matching.
                String readString4 = parcel.readString();
                try {
                    if (readString4 == null) {
                        readString4 = "";
                    }
                    // The string is compared with each TokenBindingStatusEnum constant's value,
                    // and the first match wins.
                    for (TokenBindingStatusEnum status : TokenBindingStatusEnum.values()) {
                        if (readString4.equals(status.value)) {
                            return status;
                        }
                    }
                    // An unmatched string is reported with the exception type named here and then
                    // wrapped unchecked below.
                    throw new UnknownCoseAlgorithmException(readString4);
                } catch (UnknownCoseAlgorithmException e4) {
                    throw new RuntimeException(e4);
                }
            case 17:
                // Matched against each AttestationConveyanceEnum value. An unmatched string ends
                // in a RuntimeException wrapping UnknownConveyanceException.
                String readString5 = parcel.readString();
                try {
                    for (AttestationConveyanceEnum conveyance : AttestationConveyanceEnum.values()) {
                        if (readString5.equals(conveyance.value)) {
                            return conveyance;
                        }
                    }
                    throw new UnknownConveyanceException(readString5);
                } catch (UnknownConveyanceException e5) {
                    throw new RuntimeException(e5);
                }
            case 18:
                // Two string fields, ids 2 and 3, in constructor order.
                int end14 = AndroidUtils.validateObjectHeader(parcel);
                String str16 = null;
                String str17 = null;
                while (parcel.dataPosition() < end14) {
                    int readInt15 = parcel.readInt();
                    switch ((char) readInt15) {
                        case 2:
                            str16 = AndroidUtils.createString(readInt15, parcel);
                            break;
                        case 3:
                            str17 = AndroidUtils.createString(readInt15, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt15, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end14, parcel);
                return new RelyingPartyIdentity(str16, str17);
            case 19:
                // Single boolean in field 1, false if absent, producing a BooleanExtension.
                int end15 = AndroidUtils.validateObjectHeader(parcel);
                boolean flag5 = false;
                while (parcel.dataPosition() < end15) {
                    int readInt16 = parcel.readInt();
                    if (((char) readInt16) != 1) {
                        AndroidUtils.skipUnknownField(readInt16, parcel);
                    } else {
                        flag5 = AndroidUtils.readBoolean(readInt16, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end15, parcel);
                return new BooleanExtension(flag5);
            case 20:
                // Parsing is handed to EncodingEnum.fromString, and its checked exception is
                // wrapped so it can escape this method.
                String readString6 = parcel.readString();
                try {
                    return EncodingEnum.fromString(readString6);
                } catch (UnknownEncodingException e6) {
                    throw new RuntimeException(e6);
                }
            case 21:
                // Field 1 is a typed list read through CoseKeyParams.CREATOR. The list is null if
                // the field is missing.
                int end16 = AndroidUtils.validateObjectHeader(parcel);
                ArrayList list5 = null;
                while (parcel.dataPosition() < end16) {
                    int readInt17 = parcel.readInt();
                    if (((char) readInt17) != 1) {
                        AndroidUtils.skipUnknownField(readInt17, parcel);
                    } else {
                        list5 = AndroidUtils.createTypedList(parcel, readInt17, CoseKeyParams.CREATOR);
                    }
                }
                AndroidUtils.ensureAtEnd(end16, parcel);
                return new CredentialDescriptorList(list5);
            case 22:
                // Matched against each KeyTypeEnum value. A string matching none ends in a
                // RuntimeException wrapping UnknownAlgorithmException.
                String readString7 = parcel.readString();
                try {
                    for (KeyTypeEnum keyType : KeyTypeEnum.values()) {
                        if (readString7.equals(keyType.value)) {
                            return keyType;
                        }
                    }
                    throw new UnknownAlgorithmException(readString7);
                } catch (UnknownAlgorithmException e7) {
                    throw new RuntimeException(e7);
                }
            case 23:
                // One int and two shorts, all defaulting to 0 when absent.
                int end17 = AndroidUtils.validateObjectHeader(parcel);
                int i2 = 0;
                short s = 0;
                short s2 = 0;
                while (parcel.dataPosition() < end17) {
                    int readInt18 = parcel.readInt();
                    switch ((char) readInt18) {
                        case 1:
                            i2 = AndroidUtils.readInt(readInt18, parcel);
                            break;
                        case 2:
                            // ensureSize is given the header and an expected size of 4 before a
                            // raw int is read, so this field is stored as a full int.
                            AndroidUtils.ensureSize(parcel, readInt18, 4);
                            // The narrowing cast keeps only the low 16 bits. For example, 65537
                            // (0x10001) becomes 1, and 65535 becomes -1.
                            s = (short) parcel.readInt();
                            break;
                        case 3:
                            AndroidUtils.ensureSize(parcel, readInt18, 4);
                            s2 = (short) parcel.readInt();
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt18, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end17, parcel);
                return new CoseKeyParams(i2, s, s2);
            case 24:
                // Four nested objects, fields 1 to 4, each decoded by its own CREATOR and null
                // when absent.
                int end18 = AndroidUtils.validateObjectHeader(parcel);
                CredentialDescriptorList credentialDescriptorList = null;
                ByteArrayPairBlock byteArrayPairBlock = null;
                UserVerificationFlag userVerificationFlag = null;
                ByteArrayBooleanBlock byteArrayBooleanBlock = null;
                while (parcel.dataPosition() < end18) {
                    int readInt19 = parcel.readInt();
                    switch ((char) readInt19) {
                        case 1:
                            credentialDescriptorList = (CredentialDescriptorList) AndroidUtils.createParcelable(parcel, readInt19, CredentialDescriptorList.CREATOR);
                            break;
                        case 2:
                            byteArrayPairBlock = (ByteArrayPairBlock) AndroidUtils.createParcelable(parcel, readInt19, ByteArrayPairBlock.CREATOR);
                            break;
                        case 3:
                            userVerificationFlag = (UserVerificationFlag) AndroidUtils.createParcelable(parcel, readInt19, UserVerificationFlag.CREATOR);
                            break;
                        case 4:
                            byteArrayBooleanBlock = (ByteArrayBooleanBlock) AndroidUtils.createParcelable(parcel, readInt19, ByteArrayBooleanBlock.CREATOR);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt19, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end18, parcel);
                return new AuthenticatorResponseBlock(credentialDescriptorList, byteArrayPairBlock, userVerificationFlag, byteArrayBooleanBlock);
            case 25:
                // Collects up to ten nested extension objects, fields 2 to 11. Several of them use
                // types that this same class builds in the single-field branches above.
                int end19 = AndroidUtils.validateObjectHeader(parcel);
                CredentialCreationOptions credentialCreationOptions = null;
                ExtensionSetBlock extensionSetBlock = null;
                BooleanExtension booleanExtension = null;
                BooleanValueBlock booleanValueBlock = null;
                LongExtension longExtension = null;
                BooleanOptionBlock booleanOptionBlock = null;
                ExtensionBlock extensionBlock = null;
                StringExtension stringExtension = null;
                BooleanFlagBlock booleanFlagBlock = null;
                ByteArrayListExtension byteArrayListExtension = null;
                while (parcel.dataPosition() < end19) {
                    int readInt20 = parcel.readInt();
                    switch ((char) readInt20) {
                        case 2:
                            credentialCreationOptions = (CredentialCreationOptions) AndroidUtils.createParcelable(parcel, readInt20, CredentialCreationOptions.CREATOR);
                            break;
                        case 3:
                            extensionSetBlock = (ExtensionSetBlock) AndroidUtils.createParcelable(parcel, readInt20, ExtensionSetBlock.CREATOR);
                            break;
                        case 4:
                            booleanExtension = (BooleanExtension) AndroidUtils.createParcelable(parcel, readInt20, BooleanExtension.CREATOR);
                            break;
                        case 5:
                            booleanValueBlock = (BooleanValueBlock) AndroidUtils.createParcelable(parcel, readInt20, BooleanValueBlock.CREATOR);
                            break;
                        case 6:
                            longExtension = (LongExtension) AndroidUtils.createParcelable(parcel, readInt20, LongExtension.CREATOR);
                            break;
                        case 7:
                            booleanOptionBlock = (BooleanOptionBlock) AndroidUtils.createParcelable(parcel, readInt20, BooleanOptionBlock.CREATOR);
                            break;
                        case 8:
                            extensionBlock = (ExtensionBlock) AndroidUtils.createParcelable(parcel, readInt20, ExtensionBlock.CREATOR);
                            break;
                        case 9:
                            stringExtension = (StringExtension) AndroidUtils.createParcelable(parcel, readInt20, StringExtension.CREATOR);
                            break;
                        case 10:
                            booleanFlagBlock = (BooleanFlagBlock) AndroidUtils.createParcelable(parcel, readInt20, BooleanFlagBlock.CREATOR);
                            break;
                        case 11:
                            byteArrayListExtension = (ByteArrayListExtension) AndroidUtils.createParcelable(parcel, readInt20, ByteArrayListExtension.CREATOR);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt20, parcel);
                            break;
                    }
                }
                // Each argument keeps the value of the last occurrence of its field id, or null if
                // the id never appeared.
                AndroidUtils.ensureAtEnd(end19, parcel);
                return new ResponseExtensions(credentialCreationOptions, extensionSetBlock, booleanExtension, booleanValueBlock, longExtension, booleanOptionBlock, extensionBlock, stringExtension, booleanFlagBlock, byteArrayListExtension);
            case 26:
                // Single boolean in field 1 produces a UserVerificationFlag, false if absent.
                int end20 = AndroidUtils.validateObjectHeader(parcel);
                boolean flag6 = false;
                while (parcel.dataPosition() < end20) {
                    int readInt21 = parcel.readInt();
                    if (((char) readInt21) != 1) {
                        AndroidUtils.skipUnknownField(readInt21, parcel);
                    } else {
                        flag6 = AndroidUtils.readBoolean(readInt21, parcel);
                    }
                }
                AndroidUtils.ensureAtEnd(end20, parcel);
                return new UserVerificationFlag(flag6);
            case 27:
                // Two byte-array fields. The variable names run opposite to the ids, but field 1
                // is still passed first.
                int end21 = AndroidUtils.validateObjectHeader(parcel);
                byte[] bArr8 = null;
                byte[] bArr9 = null;
                while (parcel.dataPosition() < end21) {
                    int readInt22 = parcel.readInt();
                    switch ((char) readInt22) {
                        case 1:
                            bArr9 = AndroidUtils.createByteArray(readInt22, parcel);
                            break;
                        case 2:
                            bArr8 = AndroidUtils.createByteArray(readInt22, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt22, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end21, parcel);
                // Field 1's bytes come first and field 2's second.
                return new ByteArrayPairBlock(bArr9, bArr8);
            case 28:
                // Field 1 is the boolean and field 2 the bytes, while the constructor takes the
                // bytes first.
                int end22 = AndroidUtils.validateObjectHeader(parcel);
                byte[] bArr10 = null;
                boolean flag7 = false;
                while (parcel.dataPosition() < end22) {
                    int readInt23 = parcel.readInt();
                    switch ((char) readInt23) {
                        case 1:
                            flag7 = AndroidUtils.readBoolean(readInt23, parcel);
                            break;
                        case 2:
                            bArr10 = AndroidUtils.createByteArray(readInt23, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt23, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end22, parcel);
                return new ByteArrayBooleanBlock(bArr10, flag7);
            default:
                // Reached for 29 and above and for negative values, since case labels stop at 28.
                // It reads five byte-array fields, ids 2 to 6.
                int end23 = AndroidUtils.validateObjectHeader(parcel);
                byte[] bArr11 = null;
                byte[] bArr12 = null;
                byte[] bArr13 = null;
                byte[] bArr14 = null;
                byte[] bArr15 = null;
                while (parcel.dataPosition() < end23) {
                    int readInt24 = parcel.readInt();
                    switch ((char) readInt24) {
                        case 2:
                            bArr11 = AndroidUtils.createByteArray(readInt24, parcel);
                            break;
                        case 3:
                            bArr12 = AndroidUtils.createByteArray(readInt24, parcel);
                            break;
                        case 4:
                            bArr13 = AndroidUtils.createByteArray(readInt24, parcel);
                            break;
                        case 5:
                            bArr14 = AndroidUtils.createByteArray(readInt24, parcel);
                            break;
                        case 6:
                            bArr15 = AndroidUtils.createByteArray(readInt24, parcel);
                            break;
                        default:
                            AndroidUtils.skipUnknownField(readInt24, parcel);
                            break;
                    }
                }
                AndroidUtils.ensureAtEnd(end23, parcel);
                // Each of the five arrays is null if its field was not present.
                return new AttestationBundle(bArr11, bArr12, bArr13, bArr14, bArr15);
        }
    }

    /**
     * Returns an empty array of the type that createFromParcel builds for the same creatorType,
     * with i slots.
     */
    @Override
    public final Object[] newArray(int i) {
        // The case numbers must stay in step with createFromParcel. If a number mapped to
        // different types in the two methods, callers would get arrays whose element type does not
        // match the objects read.
        switch (this.creatorType) {
            case 0:
                return new Transport[i];
            case 1:
                return new ProtocolEnum[i];
            case 2:
                return new BooleanValueBlock[i];
            case 3:
                return new LongExtension[i];
            case 4:
                return new BooleanOptionBlock[i];
            case 5:
                return new BooleanFlagBlock[i];
            case 6:
                return new StringExtension[i];
            case 7:
                return new ByteArrayListExtension[i];
            case 8:
                return new PublicKeyCredentialBlock[i];
            case 9:
                return new UserEntityBlock[i];
            case 10:
                return new CredentialRequestBlock[i];
            case 11:
                return new NamedIntegerBlock[i];
            case 12:
                return new ClientExtensionBlock[i];
            case 13:
                return new RequestOptionsBlock[i];
            case 14:
                return new ParsedPublicKeyCredential[i];
            case 15:
                return new ClientDataBlock[i];
            case 16:
                return new TokenBindingStatusEnum[i];
            case 17:
                return new AttestationConveyanceEnum[i];
            case 18:
                return new RelyingPartyIdentity[i];
            case 19:
                return new BooleanExtension[i];
            case 20:
                return new EncodingEnum[i];
            case 21:
                return new CredentialDescriptorList[i];
            case 22:
                return new KeyTypeEnum[i];
            case 23:
                return new CoseKeyParams[i];
            case 24:
                return new AuthenticatorResponseBlock[i];
            case 25:
                return new ResponseExtensions[i];
            case 26:
                return new UserVerificationFlag[i];
            case 27:
                return new ByteArrayPairBlock[i];
            case 28:
                return new ByteArrayBooleanBlock[i];
            // Matches the default branch of createFromParcel, so any out-of-range creatorType
            // yields AttestationBundle arrays.
            default:
                return new AttestationBundle[i];
        }
    }
}
