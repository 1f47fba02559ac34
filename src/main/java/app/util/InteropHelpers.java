/*
 * Groups unrelated static helpers and interface callbacks in one stateless class. The static
 * methods cover HTTP text handling (status lines, header validation, query strings, percent
 * encoding and decoding, default ports, TLS names), Android helpers (resource names, the lifecycle
 * report fragment and events, shared preferences, reflective view flags), and type-model helpers
 * (scope unions, type alias expansion, built-ins loading). headersOf depends on checkHeaderName
 * and checkHeaderValue, and percentEncode depends on isEncodedTriplet. The only shared mutable
 * state is the static view-flag field cache and the database stored in
 * BillingLibraryModuleDB.instance.
 */
package app.util;

import aj.x0_2;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.activity.t_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.ijp.billing_library.db.BillingLibraryModuleDB;

import com.google.android.gms.internal.play_billing.zzfz;

import fk.v_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ll.n_2;

import mk.j1_2;
import mk.l0;
import mk.p_2;
import mk.s0_2;
import mk.z_2;

import org.xmlpull.v1.XmlPullParserException;

import app.util.collections.i0_2;

import qg.v0_2;

import qj.e0_2;

import app.billing.f2_2;

import sl.c0_2;

import th.x_2;

import u.k2_2;
import u.l1_2;

import v7.u_2;

import w.i2_2;

import wj.q_2;
import wj.r_2;

import x4.m0_2;
import x4.u0_2;
import x4.w0_2;

import xi.a1_2;

import xk.b0_2;

/**
 * Declares no instance fields, so every instance, including the static ones below, behaves the
 * same; the instance methods are callbacks for the listed interfaces, many of them pass-throughs
 * or no-ops.
 */
public class InteropHelpers implements v0_2, r3.f_2, f2_2, d9.d_2, r_2, nk.c_2, c0_2, l1_2, k2_2, u_2, b5.a_2,
        h5.d_2, x7.j_2, xh.g_2 {

    public InteropHelpers() {
    }

    /**
     * The int argument is ignored; the result is identical to the no-arg constructor.
     */
    public InteropHelpers(int i) {
    }

    /**
     * Returns a wrapper around a connection that is already connected, so network failures surface
     * here as IOException rather than later in the caller.
     */
    public static m7.a_2 openGetRequest(String str) throws IOException {
        // openConnection returns a URLConnection; the cast succeeds only for http and https URLs
        // and throws ClassCastException for other schemes.
        HttpURLConnection httpsGet = (HttpURLConnection) new URL(str).openConnection();
        httpsGet.setRequestMethod("GET");
        // connect must run before wrapping so the returned object never holds an unopened
        // connection.
        httpsGet.connect();
        return new m7.a_2(httpsGet);
    }

    /**
     * Maps a JSSE protocol name to the enum and throws IllegalArgumentException for any name not
     * matched exactly, including case variants.
     */
    public static ll.c0_2 parseTlsVersion(String javaName) {
        nc.a_2.i(javaName, "javaName");
        int hashCode = javaName.hashCode();
        ll.c0_2 version;
        // The hash switch only narrows the candidates; each branch still confirms with equals, so
        // a different string sharing a hash falls through to the exception.
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            version = ll.c0_2.TLS_1_1;
                            return version;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            version = ll.c0_2.TLS_1_2;
                            return version;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            version = ll.c0_2.TLS_1_3;
                            return version;
                        }
                        break;
                    default:
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                version = ll.c0_2.TLS_1_0;
                return version;
            }
        } else if (javaName.equals("SSLv3")) {
            version = ll.c0_2.SSL_3_0;
            return version;
        }
        // Reached for every unmatched name, including a matching hash whose equals check failed.
        throw new IllegalArgumentException(nc.a_2.K(javaName, "Unexpected TLS version: "));
    }

    /**
     * Produces a readable label for a resource id for logs and messages, never throwing for an
     * unknown id.
     */
    public static String resourceNameOf(Context context, int id) {
        nc.a_2.i(context, "context");
        String valueOf;
        // Ids at or below 16777215 skip the lookup and come back as decimal, so id 5 returns "5"
        // without touching Resources.
        if (id <= 16777215) {
            valueOf = String.valueOf(id);
        } else {
            try {
                valueOf = context.getResources().getResourceName(id);
            } catch (Resources.NotFoundException unused) {
                valueOf = String.valueOf(id);
            }
            nc.a_2.h(valueOf, "try {\n                  \u2026tring()\n                }");
        }
        return valueOf;
    }

    /**
     * Returns the navigator name for a class, reading its annotation only on the first request and
     * caching the result in the shared w0_2.b map.
     */
    public static String navigatorNameOf(Class cls) {
        LinkedHashMap names = w0_2.b;
        String str = (String) names.get(cls);
        // A cache miss reads u0_2 from the class; a missing annotation and an empty value are
        // rejected alike.
        if (str == null) {
            u0_2 annotation = (u0_2) cls.getAnnotation(u0_2.class);
            String value = annotation != null ? annotation.value() : null;
            // The failed lookup is not cached, so each later call for the same class re-reads the
            // annotation and throws again.
            if (!isNonEmpty(value)) {
                throw new IllegalArgumentException("No @Navigator.Name annotation found for " + cls.getSimpleName());
            }
            names.put(cls, value);
            str = value;
        }
        nc.a_2.f(str);
        return str;
    }

    /**
     * Attaches the lifecycle report fragment to an activity, adding it at most once no matter how
     * often it is called.
     */
    public static void ensureLifecycleFragment(Activity activity) {
        nc.a_2.i(activity, "activity");
        // On API 29 and above, t_2.g also receives a new e1_2 for the activity; older versions
        // rely only on the fragment.
        if (Build.VERSION.SDK_INT >= 29) {
            e1_2.Companion.getClass();
            t_2.g(activity, new e1_2());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup is what prevents a duplicate fragment when called again for the same
        // activity.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction().add(new f1_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the queued commit now so the fragment is attached before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * True only when pos starts a full three-character escape inside limit: a '%' followed by two
     * characters the lookup accepts (not -1). For "a%2Fb" with pos 1 and limit 5, 1 + 2 < 5 holds
     * and the three characters are checked; "a%2" with pos 1 and limit 3 fails the bound first.
     */
    public static boolean isEncodedTriplet(int pos, int limit, String str) {
        return pos + 2 < limit && str.charAt(pos) == '%' && ml.b_2.r(str.charAt(pos + 1)) != -1
                && ml.b_2.r(str.charAt(pos + 2)) != -1;
    }

    /**
     * Returns the input when it already is a p_2, a new p_2 when the checks below mark it as
     * needed, and null otherwise.
     */
    public static p_2 toSimpleType(mk.l1_2 type, boolean strict) {
        nc.a_2.i(type, "type");
        // Instances already of the target type are returned unchanged, with strict ignored.
        if (type instanceof p_2) {
            return (p_2) type;
        }
        type.I0();
        boolean isTypeParameter = type.I0().i() instanceof a1_2;
        boolean needed = true;
        // Only types whose classifier is an a1_2, or types that are nk.j_2, can need wrapping;
        // everything else returns null.
        if (!isTypeParameter && !(type instanceof nk.j_2)) {
            needed = false;
        } else {
            xi.i_2 classifier = type.I0().i();
            x0_2 descriptor;
            if (classifier instanceof x0_2) {
                descriptor = (x0_2) classifier;
            } else {
                descriptor = null;
            }
            // A classifier that is not an x0_2, or one whose N flag is set, goes on to the deeper
            // check; an x0_2 with N unset keeps needed true.
            if (descriptor == null || descriptor.N) {
                needed = strict && type.I0().i() instanceof a1_2 ? j1_2.f(type)
                        : !mk.c_2.a(hi.j_2.z(false, true, ll.j_2.s, null, null, 24), dd.c_2.g0(type), s0_2.a);
            }
        }
        // For a flexible type, its two bounds' I0 values are passed to nc.a_2.b before wrapping.
        if (needed) {
            if (type instanceof mk.t_2) {
                mk.t_2 flexibleType = (mk.t_2) type;
                nc.a_2.b(flexibleType.b.I0(), flexibleType.c.I0());
            }
            return new p_2(dd.c_2.g0(type).P0_2(false), strict);
        }
        // Null signals that no wrapper is needed, so callers must handle it.
        return null;
    }

    /**
     * Resolves fqName through wi.d_2.f and returns the built-ins class for the resulting id, or
     * null when fqName has no mapping.
     */
    public static xi.g_2 mapJavaToKotlin(InteropHelpers receiver, vj.c_2 fqName, ui.k_2 builtIns) {
        // Calling getClass makes a null receiver fail with NullPointerException immediately, even
        // though the receiver is not otherwise used.
        receiver.getClass();
        nc.a_2.i(builtIns, "builtIns");
        String str = wi.d_2.a;
        vj.b_2 classId = wi.d_2.f(fqName);
        return classId != null ? builtIns.j(classId.b()) : null;
    }

    /**
     * Validates and normalizes alternating name/value strings into an n_2. For ("Accept", "
     * text/plain ") each element is passed through vk.j_2.f1, then "Accept" goes to
     * checkHeaderName and the value to checkHeaderValue with "Accept" as its name.
     */
    public static n_2 headersOf(String... namesAndValues) {
        // An odd count means a name has no value, so it is rejected before any element is
        // inspected.
        if ((namesAndValues.length % 2 == 0 ? 1 : 0) != 0) {
            // Works on a copy so the caller's varargs array is never overwritten by the normalized
            // strings.
            String[] strArr = (String[]) namesAndValues.clone();
            int length = strArr.length;
            int i = 0;
            while (i < length) {
                int next = i + 1;
                String str = strArr[i];
                // Every element, name or value, must be non-null; the first null aborts the whole
                // call.
                if ((str != null ? 1 : 0) != 0) {
                    strArr[i] = vk.j_2.f1(str).toString();
                    i = next;
                } else {
                    throw new IllegalArgumentException("Headers cannot be null".toString());
                }
            }
            // Validation walks even indices only, each step checking the name at index and the
            // value at index + 1, stopping once index equals last.
            int last = qc.b_2.L(0, strArr.length - 1, 2);
            if (last >= 0) {
                int index = 0;
                while (true) {
                    int nextIndex = index + 2;
                    String name = strArr[index];
                    String value = strArr[index + 1];
                    checkHeaderName(name);
                    checkHeaderValue(value, name);
                    if (index == last) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            // The n_2 is built from the normalized copy, not from the original arguments.
            return new n_2(strArr);
        }
        throw new IllegalArgumentException("Expected alternating header names and values".toString());
    }

    /**
     * Parses a status line into protocol, code and message, throwing ProtocolException for any
     * malformed input. "HTTP/1.1 200 OK" gives HTTP_1_1, code substring(9, 12) = "200", and
     * message substring(13) = "OK"; "ICY 200 OK" gives HTTP_1_0 with the code at 4..7.
     */
    public static ql.h_2 parseStatusLine(String str) throws ProtocolException {
        ll.u_2 protocol;
        int codeStart = 9;
        nc.a_2.i(str, "statusLine");
        // HTTP lines need at least 9 characters with a space at index 8, and the minor version
        // digit at index 7 must be 0 or 1; "HTTP/1.2 200" is rejected.
        if (vk.j_2.Y0(str, "HTTP/1.")) {
            if (str.length() >= 9 && str.charAt(8) == ' ') {
                int minorVersion = str.charAt(7) - '0';
                if (minorVersion != 0) {
                    if (minorVersion == 1) {
                        protocol = ll.u_2.HTTP_1_1;
                    } else {
                        throw new ProtocolException(nc.a_2.K(str, "Unexpected status line: "));
                    }
                } else {
                    protocol = ll.u_2.HTTP_1_0;
                }
            } else {
                throw new ProtocolException(nc.a_2.K(str, "Unexpected status line: "));
            }
        } else {
            // Lines that fail the "HTTP/1." check are accepted only with the "ICY " prefix,
            // treated as HTTP/1.0, and their code starts right after the four-character prefix.
            protocol = ll.u_2.HTTP_1_0;
            if (!vk.j_2.Y0(str, "ICY ")) {
                throw new ProtocolException(nc.a_2.K(str, "Unexpected status line: "));
            }
            codeStart = 4;
        }
        // The code is always exactly three characters; non-digits are caught as
        // NumberFormatException and rethrown as ProtocolException.
        int codeEnd = codeStart + 3;
        if (str.length() >= codeEnd) {
            int code;
            try {
                String substring = str.substring(codeStart, codeEnd);
                nc.a_2.h(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                code = Integer.parseInt(substring);
            } catch (NumberFormatException unused) {
                throw new ProtocolException(nc.a_2.K(str, "Unexpected status line: "));
            }
            String message;
            // A line ending right after the code, such as "HTTP/1.1 404", yields an empty message;
            // any other character after the code must be a space.
            if (str.length() <= codeEnd) {
                message = "";
            } else if (str.charAt(codeEnd) == ' ') {
                // codeStart + 4 skips the three code digits and the separating space.
                String substring2 = str.substring(codeStart + 4);
                nc.a_2.h(substring2, "this as java.lang.String).substring(startIndex)");
                message = substring2;
            } else {
                throw new ProtocolException(nc.a_2.K(str, "Unexpected status line: "));
            }
            return new ql.h_2(protocol, code, message);
        }
        throw new ProtocolException(nc.a_2.K(str, "Unexpected status line: "));
    }

    /**
     * Decodes escapes in str between pos and limit; defaultsMask bit 1 resets pos to 0, bit 2 sets
     * limit to the string length, and bit 4 sets plusIsSpace to false, so callers can request
     * defaults for any of the three.
     */
    public static String percentDecode(String str, int pos, int limit, boolean plusIsSpace, int defaultsMask) {
        int hexEnd;
        // Mask handling comes before any use of pos or limit so the defaults apply to the scan
        // below.
        if ((defaultsMask & 1) != 0) {
            pos = 0;
        }
        if ((defaultsMask & 2) != 0) {
            limit = str.length();
        }
        if ((defaultsMask & 4) != 0) {
            plusIsSpace = false;
        }
        nc.a_2.i(str, "<this>");
        int index = pos;
        // Fast path: when no '%' (nor '+' with plusIsSpace) occurs in the range, the plain
        // substring is returned without allocating a buffer.
        while (index < limit) {
            int next = index + 1;
            char charAt = str.charAt(index);
            // From the first escape-like character, out.l0 receives the untouched range pos..index
            // and the rest is handled code point by code point.
            if (charAt == '%' || (charAt == '+' && plusIsSpace)) {
                xl.f_2 out = new xl.f_2();
                out.l0(pos, index, str);
                while (index < limit) {
                    int codePointAt = str.codePointAt(index);
                    // Needs two more characters inside limit: for "a%2" with limit 3, hexEnd is 3,
                    // which is not below 3, so the '%' is written as an ordinary code point.
                    if (codePointAt == 37 && (hexEnd = index + 2) < limit) {
                        int high = ml.b_2.r(str.charAt(index + 1));
                        int low = ml.b_2.r(str.charAt(hexEnd));
                        if (high != -1 && low != -1) {
                            out.a0((high << 4) + low);
                            // Both lookups succeeded, so (high << 4) + low forms one byte value;
                            // the index advances past '%' and both digits, i.e. hexEnd + 1.
                            index = Character.charCount(codePointAt) + hexEnd;
                        } else {
                            out.n0(codePointAt);
                            index += Character.charCount(codePointAt);
                        }
                    } else if (codePointAt == 43 && plusIsSpace) {
                        out.a0(32);
                        index++;
                    } else {
                        out.n0(codePointAt);
                        index += Character.charCount(codePointAt);
                    }
                }
                return out.M();
            }
            index = next;
        }
        // Reached only when the fast scan found nothing to decode.
        String substring = str.substring(pos, limit);
        nc.a_2.h(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Splits a query string into a flat list alternating names and values, with null as the value
     * when a pair has no '='. "a=1&b" yields [a, 1, b, null].
     */
    public static ArrayList parseQueryParams(String str) {
        String value;
        ArrayList arrayList = new ArrayList();
        int pos = 0;
        // Using <= means an empty string yields ["", null] and a trailing '&', as in "a=1&", adds
        // a final ("", null) pair.
        while (pos <= str.length()) {
            int ampersand = vk.j_2.E0(str, '&', pos, false, 4);
            if (ampersand == -1) {
                ampersand = str.length();
            }
            int equalsSign = vk.j_2.E0(str, '=', pos, false, 4);
            // An '=' counts only if it appears before the next '&'; for "a&b=1" the first pair is
            // ("a", null), not ("a&b", "1").
            if (equalsSign != -1 && equalsSign <= ampersand) {
                String substring = str.substring(pos, equalsSign);
                nc.a_2.h(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                arrayList.add(substring);
                String substring2 = str.substring(equalsSign + 1, ampersand);
                nc.a_2.h(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                value = substring2;
            } else {
                String substring3 = str.substring(pos, ampersand);
                nc.a_2.h(substring3, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                arrayList.add(substring3);
                value = null;
            }
            arrayList.add(value);
            // Skipping past the separator; after the last pair pos exceeds the length and the loop
            // ends.
            pos = ampersand + 1;
        }
        return arrayList;
    }

    /**
     * False for both null and the empty string.
     */
    public static boolean isNonEmpty(String str) {
        return (str != null) && (str.length() > 0);
    }

    /**
     * Opens a private (mode 0) preferences file whose name embeds str, so each key gets its own
     * store.
     */
    public static SharedPreferences browserSignInPrefs(Context context, String str) {
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", new Object[]{str}), 0);
    }

    /**
     * Removes every stored key through a single editor so all removals are committed together.
     */
    public static void clearPrefs(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : sharedPreferences.getAll().keySet()) {
            editor.remove(key);
        }
        // apply commits in memory at once and writes to disk asynchronously without reporting
        // failure.
        editor.apply();
    }

    /**
     * Always throws: index 1 names parameter "b", any other value names "a", both reported for the
     * equals method.
     */
    public static void throwOverridingArgumentError(int index) {
        Object[] objArr = new Object[3];
        objArr[0] = index != 1 ? "a" : "b";
        objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        objArr[2] = "equals";
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws an IllegalArgumentException naming a parameter and a method chosen by index.
     * For index 5 the message names "subtype" of assertSubtype; index 0 falls to both defaults,
     * "a" and assertEqualTypes.
     */
    public static void throwTypeCheckerArgumentError(int index) {
        Object[] objArr = new Object[3];
        // The two switches pick independently: index 3 keeps the default parameter "a" but selects
        // assertEqualTypeConstructors.
        switch (index) {
            case 1:
            case 4:
                objArr[0] = "b";
                break;
            case 2:
            case 7:
                objArr[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                objArr[0] = "subtype";
                break;
            case 6:
            case 11:
                objArr[0] = "supertype";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 9:
                objArr[0] = "typeProjection";
                break;
            default:
                objArr[0] = "a";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                objArr[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                objArr[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                objArr[2] = "capture";
                break;
            case 10:
            case 11:
                objArr[2] = "noCorrespondingSupertype";
                break;
            default:
                objArr[2] = "assertEqualTypes";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    /**
     * Escapes code points in str between pos and limit. defaultsMask bits reset pos (1), limit
     * (2), alreadyEncoded (8), strict (16), plusIsSpace (32) and unicodeAllowed (64); there is no
     * default for encodeSet.
     */
    public static String percentEncode(String str, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int defaultsMask) {
        // Defaults are applied before any scanning so the rest of the method sees final values.
        if ((defaultsMask & 1) != 0) {
            pos = 0;
        }
        if ((defaultsMask & 2) != 0) {
            limit = str.length();
        }
        if ((defaultsMask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((defaultsMask & 16) != 0) {
            strict = false;
        }
        if ((defaultsMask & 32) != 0) {
            plusIsSpace = false;
        }
        if ((defaultsMask & 64) != 0) {
            unicodeAllowed = false;
        }
        nc.a_2.i(str, "<this>");
        int index = pos;
        while (index < limit) {
            int codePointAt = str.codePointAt(index);
            // A code point needs escaping when it is a control character below 32, DEL (127),
            // non-ASCII without unicodeAllowed, in encodeSet, a '%' that is not kept (kept only
            // when alreadyEncoded and, under strict, starts a valid triplet), or a '+' with
            // plusIsSpace.
            if (codePointAt < 32 || codePointAt == 127 || ((codePointAt >= 128 && !unicodeAllowed) || vk.j_2.v0(encodeSet, (char) codePointAt) || ((codePointAt == 37 && (!alreadyEncoded || (strict && !isEncodedTriplet(index, limit, str)))) || (codePointAt == 43 && plusIsSpace)))) {
                xl.f_2 out = new xl.f_2();
                out.l0(pos, index, str);
                xl.f_2 utf8Buffer = null;
                // Slow path: the text before the first escape goes to out.l0, then each code point
                // is handled below.
                while (index < limit) {
                    int codePointAt2 = str.codePointAt(index);
                    // With alreadyEncoded, tab, line feed, form feed and carriage return are
                    // dropped from the output entirely; only the index advance below runs for
                    // them.
                    if (!alreadyEncoded || codePointAt2 != 9) {
                        if (!alreadyEncoded || codePointAt2 != 10) {
                            if (!alreadyEncoded || codePointAt2 != 12) {
                                if (!alreadyEncoded || codePointAt2 != 13) {
                                    // With plusIsSpace a literal '+' is kept as "+" in
                                    // already-encoded input and written as "%2B" otherwise.
                                    if (codePointAt2 == 43 && plusIsSpace) {
                                        out.m0(alreadyEncoded ? "+" : "%2B");
                                    } else {
                                        // Same escape test as the fast scan except for '+', which
                                        // was settled just above.
                                        if (codePointAt2 < 32 || codePointAt2 == 127 || ((codePointAt2 >= 128 && !unicodeAllowed) || vk.j_2.v0(encodeSet, (char) codePointAt2) || (codePointAt2 == 37 && (!alreadyEncoded || (strict && !isEncodedTriplet(index, limit, str)))))) {
                                            if (utf8Buffer == null) {
                                                utf8Buffer = new xl.f_2();
                                            }
                                            utf8Buffer.n0(codePointAt2);
                                            while (!utf8Buffer.o()) {
                                                // Masking with 255 turns the signed byte into
                                                // 0..255, so shifting right by 4 gives a valid 0..15
                                                // index: byte -61 becomes 195, giving indexes 12 and
                                                // 3.
                                                int readByte = utf8Buffer.readByte() & 255;
                                                out.a0(37);
                                                out.a0(ll.p_2.k[(readByte >> 4) & 15]);
                                                out.a0(ll.p_2.k[(readByte & 15)]);
                                            }
                                        } else {
                                            out.n0(codePointAt2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    index += Character.charCount(codePointAt2);
                }
                return out.M();
            }
            // Advancing by charCount keeps surrogate pairs together, so a supplementary character
            // is tested once.
            index += Character.charCount(codePointAt);
        }
        String substring = str.substring(pos, limit);
        nc.a_2.h(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Rejects an empty name and any character outside '!' (33) through 126, so spaces, tabs and
     * non-ASCII letters all fail, with the offending character and its index in the message.
     */
    public static void checkHeaderName(String str) {
        if ((str.length() > 0 ? 1 : 0) != 0) {
            int length = str.length();
            int i = 0;
            while (i < length) {
                int next = i + 1;
                char charAt = str.charAt(i);
                // The range starts at '!' rather than ' ', which is what excludes the space from
                // names.
                if ('!' <= charAt && charAt < 127) {
                    i = next;
                } else {
                    throw new IllegalArgumentException(ml.b_2.i("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str).toString());
                }
            }
            return;
        }
        throw new IllegalArgumentException("name is empty".toString());
    }

    /**
     * Reconciles a previously inferred type with the one a new value implies: null adopts
     * expectedType, a match keeps type, and a mismatch throws with typedValue.data in the message.
     */
    public static x4.s0_2 checkTypeMatch(TypedValue typedValue, x4.s0_2 type, m0_2 expectedType, String str, String str2) throws XmlPullParserException {
        if (type != null && type != expectedType) {
            throw new XmlPullParserException(s.h_2.j("Type is ", str, " but found ", str2, ": ").append(typedValue.data).toString());
        } else if (type == null) {
            return expectedType;
        } else {
            return type;
        }
    }

    /**
     * Allows tab (9) and characters 32 through 126 in a value; anything else throws, naming
     * character, index and header name str2.
     */
    public static void checkHeaderValue(String str, String str2) {
        int length = str.length();
        int i = 0;
        while (i < length) {
            int next = i + 1;
            char charAt = str.charAt(i);
            // Unlike names, values may contain spaces and tabs.
            if (charAt == 9 || (' ' <= charAt && charAt < 127)) {
                i = next;
            } else {
                // The value itself is prepended to the message only when ml.b_2.q(str2) returns
                // false.
                throw new IllegalArgumentException(nc.a_2.K(ml.b_2.q(str2) ? "" : nc.a_2.K(str, ": "), ml.b_2.i("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt), Integer.valueOf(i), str2)).toString());
            }
        }
    }

    /**
     * Looks up the mutable counterpart registered in wi.d_2.k for the class's name and resolves it
     * in the same built-ins; a class without an entry throws.
     */
    public static xi.g_2 readOnlyToMutable(xi.g_2 readOnly) {
        vj.e_2 fqName = yj.d_2.g(readOnly);
        String str = wi.d_2.a;
        // The map is keyed by the read-only class name, so a mutable class passed in also fails
        // the lookup.
        vj.c_2 mutableName = (vj.c_2) wi.d_2.k.get(fqName);
        if (mutableName != null) {
            return ck.c_2.e(readOnly).j(mutableName);
        }
        throw new IllegalArgumentException("Given class " + readOnly + " is not a read-only collection");
    }

    /**
     * Builds one scope from each type's X() scope: none gives fk.l_2.b, one gives that scope
     * itself, and more give an fk.b_2 named str wrapped in v_2.
     */
    public static fk.m_2 unionMessageType(String str, Collection collection) {
        nc.a_2.i(str, "message");
        nc.a_2.i(collection, "types");
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList(uh.r_2.f1(iterable, 10));
        for (z_2 type : (Iterable<z_2>) iterable) {
            arrayList.add(type.X());
        }
        tk.g_2 scopes = b0_2.O(arrayList);
        int size = scopes.a;
        // The size check avoids building a composite for zero or one scope.
        fk.m_2 scope = size != 0 ? size != 1 ? new fk.b_2(str, (fk.m_2[]) scopes.toArray(new fk.m_2[0])) : (fk.m_2) scopes.get(0) : fk.l_2.b;
        // Wrapping in v_2 happens only for the multi-scope composite; single and empty results are
        // returned bare.
        if (scopes.a <= 1) {
            return scope;
        }
        return new v_2(scope);
    }

    /**
     * Combines scopes into one, skipping the fk.l_2.b placeholder and flattening existing
     * composites. For [fk.l_2.b, composite(A, B), C] the collected list is A, B, C and the result
     * is a new fk.b_2 named str.
     */
    public static fk.m_2 unionOf(String str, List list) {
        fk.m_2 result;
        nc.a_2.i(str, "debugName");
        tk.g_2 scopes = new tk.g_2();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            fk.m_2 scope = (fk.m_2) it.next();
            // Identity comparison: only the shared fk.l_2.b object is skipped.
            if (scope != fk.l_2.b) {
                // A composite's c array is passed to uh.t_2.l1 with scopes instead of adding the
                // composite itself, so nesting does not deepen.
                if (scope instanceof fk.b_2) {
                    uh.t_2.l1(scopes, ((fk.b_2) scope).c);
                } else {
                    scopes.add(scope);
                }
            }
        }
        // Same shape rule as unionMessageType: zero gives the placeholder, one gives the scope
        // itself, more give a composite.
        int size = scopes.a;
        if (size == 0) {
            result = fk.l_2.b;
        } else if (size != 1) {
            result = new fk.b_2(str, (fk.m_2[]) scopes.toArray(new fk.m_2[0]));
        } else {
            result = (fk.m_2) scopes.get(0);
        }
        return result;
    }

    /**
     * Reads a version header, parses the package only when version.b(expected) accepts it, hands
     * the stream to ib.a_2.I on both success and failure, and then builds the package. An
     * unaccepted version throws UnsupportedOperationException naming expected and actual versions.
     */
    public static jk.c_2 loadBuiltInsPackage(vj.c_2 fqName, lk.t_2 storageManager, xi.b0_2 module, InputStream inputStream, boolean lenient) {
        try {
            nc.a_2.i(fqName, "fqName");
            nc.a_2.i(storageManager, "storageManager");
            nc.a_2.i(module, "module");
            rj.a_2 version;
            rj.a_2 expected;
            e0_2 proto;
            try {
                version = ni.e_2.i(inputStream);
                expected = rj.a_2.f;
                // When the check fails, proto stays null and the error is raised only after the
                // stream has been handed off below.
                if (version.b(expected)) {
                    wj.i_2 registry = new wj.i_2();
                    rj.b_2.a(registry);
                    qj.a_2 parser = e0_2.L;
                    parser.getClass();
                    wj.f_2 input = new wj.f_2(inputStream);
                    wj.p_2 message = parser.b(input, registry);
                    try {
                        // Lets the checked parse exception be caught below.
                        if (false) {
                            throw (wj.t_2) null;
                        }
                        // Any wj.t_2 from input.a(0) gets the parsed message attached before it is
                        // rethrown.
                        input.a(0);
                    } catch (wj.t_2 e) {
                        e.a = message;
                        throw e;
                    }
                    // A message reporting false from c() is rejected with a wj.t_2 carrying the
                    // partial message.
                    if (!message.c()) {
                        Throwable cause = new e2.e_2();
                        wj.t_2 exception = new wj.t_2(cause.getMessage());
                        exception.a = message;
                        throw exception;
                    }
                    proto = (e0_2) message;
                } else {
                    proto = null;
                }
            } catch (Throwable th) {
                // On failure ib.a_2.I receives the stream together with the original throwable,
                // which is then rethrown unchanged.
                try {
                    throw th;
                } finally {
                    ib.a_2.I(inputStream, th);
                }
            }
            // The success path passes null, as no failure is pending.
            ib.a_2.I(inputStream, null);
            // Checked after the stream hand-off so the stream is not left open on this error path.
            if (proto == null) {
                throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected "
                        + expected + ", actual " + version + ". Please update Kotlin");
            }
            return new jk.c_2(fqName, storageManager, module, proto, version);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds an l0 for the alias from its abbreviation and argument list, passing as the last
     * argument a value made by uh.u_2.j2 and uh.e0_2.Y from the a() of each declared parameter, in
     * declaration order, and list.
     */
    public static l0 expandTypeAlias(l0 abbreviation, aj.g_2 typeAliasDescriptor, List list) {
        nc.a_2.i(typeAliasDescriptor, "typeAliasDescriptor");
        Iterable parameters = typeAliasDescriptor.s.k();
        ArrayList arrayList = new ArrayList(uh.r_2.f1(parameters, 10));
        for (a1_2 parameter : (Iterable<a1_2>) parameters) {
            arrayList.add(parameter.a());
        }
        // The parameter values are collected in the same order as typeAliasDescriptor.s.k() yields
        // them, so they line up with list by position.
        return new l0(abbreviation, typeAliasDescriptor, list, uh.e0_2.Y(uh.u_2.j2(arrayList, list)));
    }

    /**
     * Returns 80 for "http", 443 for "https" and -1 for any other scheme, such as "ftp".
     */
    public static int defaultPort(String scheme) {
        nc.a_2.i(scheme, "scheme");
        return nc.a_2.b(scheme, "http") ? 80 : nc.a_2.b(scheme, "https") ? 443 : -1;
    }

    /**
     * True when str equals str2, or when str is one parenthesized group spanning the whole string
     * whose inside, passed through vk.j_2.f1, equals str2. "(a, b)" matches "a, b"; "(a)(b)" and
     * "(a" do not.
     */
    public static boolean equalsIgnoringParentheses(String str, String str2) {
        nc.a_2.i(str, "current");
        if (nc.a_2.b(str, str2)) {
            return true;
        }
        boolean wrapped = false;
        // An empty str can never be wrapped, so only the direct comparison applies.
        if (!(str.length() == 0)) {
            int depth = 0;
            int index = 0;
            while (true) {
                if (index >= str.length()) {
                    if (depth == 0) {
                        wrapped = true;
                    }
                    break;
                }
                char charAt = str.charAt(index);
                // A first character other than '(' ends the scan at once.
                if (index == 0 && charAt != '(') {
                    break;
                } else if (charAt == '(') {
                    depth++;
                } else if (charAt == ')') {
                    depth--;
                    // The depth returning to 0 before the last character means the outer pair
                    // closes early, as in "(a)(b)" at index 2.
                    if (depth == 0 && index != str.length() - 1) {
                        break;
                    }
                }
                index++;
            }
        }
        // wrapped is set only when the scan reached the end with balanced depth, so stripping the
        // first and last characters removes exactly the outer pair.
        if (wrapped) {
            String substring = str.substring(1, str.length() - 1);
            nc.a_2.h(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            if (nc.a_2.b(vk.j_2.f1(substring).toString(), str2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards event only when the activity is an h0_2 whose lifecycle is a j0_2; other activities
     * are silently ignored.
     */
    public static void dispatchLifecycleEvent(Activity activity, w_2 event) {
        nc.a_2.i(activity, "activity");
        nc.a_2.i(event, "event");
        // Both checks are needed because only j0_2 exposes e.
        if (activity instanceof h0_2) {
            y_2 lifecycle = ((h0_2) activity).getLifecycle();
            if (lifecycle instanceof j0_2) {
                ((j0_2) lifecycle).e(event);
            }
        }
    }

    /**
     * Returns the process-wide BillingLibraryModuleDB, building it on the first call with
     * double-checked locking.
     */
    public BillingLibraryModuleDB getDatabase(Context context) {
        nc.a_2.i(context, "context");
        BillingLibraryModuleDB billingLibraryModuleDB = BillingLibraryModuleDB.instance;
        // The unlocked read returns quickly once the database exists.
        if (billingLibraryModuleDB == null) {
            synchronized (this) {
                // Re-reading under the lock keeps a caller that waited for the lock from building
                // a second database after the first caller stored one.
                billingLibraryModuleDB = BillingLibraryModuleDB.instance;
                if (billingLibraryModuleDB == null) {
                    j5.b0_2 orCreate_user_db = dd.c_2.o(context, BillingLibraryModuleDB.class, "new_user_db");
                    // The a6.g_2(1) entry is added to the builder's d_3 list before c() and b()
                    // run, so it is part of the built database.
                    orCreate_user_db.d_3.add(new a6.g_2(1));
                    orCreate_user_db.c();
                    billingLibraryModuleDB = BillingLibraryModuleDB.instance = (BillingLibraryModuleDB) orCreate_user_db.b();
                }
            }
        }
        return billingLibraryModuleDB;
    }

    /**
     * Returns the listener unchanged.
     */
    public KeyListener passKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public void onInit() {
    }

    public boolean handleSpannable(Spannable spannable) {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setEnabled(boolean enabled) {
    }

    public void applyViewOffset(View view, int x, int y) {
    }

    /**
     * Writes visibility straight into View's private mViewFlags field through reflection,
     * resolving the field once and caching it in the static fields below.
     */
    public void setViewFlagsVisibility(View view, int visibility) {
        Field field;

        // The lookup runs at most once: a missing field is logged and the flag is still set, so
        // later calls skip the lookup and do nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }

            // Set even after a failed lookup so the reflection attempt is never repeated.
            viewFlagsFetched = true;
        }

        field = viewFlagsField;

        if (field != null) {
            try {
                int oldViewFlags = field.getInt(view);
                // -13 is ~12, which clears the View.INVISIBLE (4) and View.GONE (8) bits before
                // adding visibility: old flags 13 become 1, and visibility 4 gives 5.
                int newViewFlags = oldViewFlags & -13 | visibility;

                viewFlagsField.setInt(view, newViewFlags);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public void onRelease() {
    }

    /**
     * No-op; nothing is written to messageDigest.
     */
    @Override
    public void a(byte[] bytes, Object value, MessageDigest messageDigest) {
    }

    /**
     * Casts obj to zzfz, so any other type throws ClassCastException, and returns its zzc().
     */
    @Override
    public Object apply(Object obj) {
        return (((zzfz) obj).zzc());
    }

    /**
     * Scans the first count characters and returns 1 at the first strong left-to-right character,
     * 0 at the first strong right-to-left one, or 2 when none is found. For "123abc", digits leave
     * result at 2 and 'a' gives 1.
     */
    @Override
    public int b(CharSequence charSequence, int count) {
        int end = 0 + count;
        int result = 2;

        // The loop stops as soon as result leaves 2, so only the first strong character decides.
        for (int index = 0; index < end && result == 2; ++index) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            r3.h_2 textDirection = r3.i_2.a;

            // 0, 14 and 15 are the left-to-right, LRE and LRO classes; 1, 2, 16 and 17 are
            // right-to-left, Arabic, RLE and RLO.
            switch (directionality) {
                case 0:
                case 14:
                case 15:
                    result = 1;
                    break;

                case 1:
                case 2:
                case 16:
                case 17:
                    result = 0;
                    break;

                default:
                    result = 2;
                    break;
            }
        }

        return result;
    }

    /**
     * Creates a fresh i2_2 from source.d and continuation, stores value in its c field, and runs
     * it once.
     */
    @Override
    public Object c(long value, i2_2 source, xh.d_2 continuation) {
        i2_2 task = new i2_2(source.d, continuation);
        task.c = value;
        x_2 unit = x_2.a;
        Object result = task.invokeSuspend(unit);

        // A suspended run is passed back as COROUTINE_SUSPENDED so the caller resumes later;
        // otherwise the unit value is returned.
        if (result == yh.a_2.COROUTINE_SUSPENDED) {
            return result;
        }

        return unit;
    }

    /**
     * Always returns the shared c1.j_2.b object.
     */
    @Override
    public c1.m_2 d() {
        int marker = c1.m_2.a;
        return c1.j_2.b;
    }

    /**
     * Summary for an EditTextPreference: its text, or the not_set string when the text is null or
     * empty.
     */
    @Override
    public CharSequence e(Preference preference) {
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        editTextPreference.getClass();

        // TextUtils.isEmpty treats null and "" alike, so both show the placeholder.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.a.getString(you.R.string.not_set) : editTextPreference.getText();
    }

    /**
     * Wraps value in an i1.c_2, passes it to transform, and returns the a field of the returned
     * i1.c_2; i is ignored.
     */
    @Override
    public long f(long value, int i, i0_2 transform) {
        return (((i1.c_2) transform.invoke(new i1.c_2(value))).a);
    }

    /**
     * Casts callback to a2.e0_2 and calls its b(); any other callback type throws
     * ClassCastException.
     */
    @Override
    public void g(l1.e_2 callback) {
        ((a2.e0_2) callback).b();
    }

    @Override
    public boolean h() {
        return false;
    }

    /**
     * Compares two non-null values with equals; a null argument throws IllegalArgumentException
     * naming "a" for first and "b" for second.
     */
    @Override
    public boolean i(mk.w0_2 first, mk.w0_2 second) {
        // The throw null lines are never reached because the helper always throws.
        if (first == null) {
            throwOverridingArgumentError(0);

            throw null;
        }
        if (second == null) {
            throwOverridingArgumentError(1);

            throw null;
        }

        // Equality is delegated entirely to first's equals.
        return first.equals(second);
    }

    @Override
    public void j() {
    }

    @Override
    public void l(int i, Object obj) {
    }

    /**
     * Maps 0, 1 and 2 to the three tj.h_2 constants and returns null for any other value.
     */
    @Override
    public q_2 r(int i) {
        q_2 desc_to_class_id;

        switch (i) {
            case 0:
                desc_to_class_id = tj.h_2.NONE;
                break;
            case 1:
                desc_to_class_id = tj.h_2.INTERNAL_TO_CLASS_ID;
                break;
            case 2:
                desc_to_class_id = tj.h_2.DESC_TO_CLASS_ID;
                break;
            default:
                desc_to_class_id = null;
        }

        return desc_to_class_id;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static InteropHelpers activeInstance;
    /**
     * Cache for setViewFlagsVisibility: null until the lookup succeeds, and it stays null when the
     * field is missing.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsFetched;
    /**
     * Nineteen separate instances created at class initialization; they are distinct objects, so
     * identity comparisons between them are false, and getDatabase locks on whichever one is used.
     */
    public static final InteropHelpers INSTANCE;
    public static final InteropHelpers DEFAULT;
    public static final InteropHelpers SHARED;
    public static final InteropHelpers COMMON;
    public static final InteropHelpers STANDARD;
    public static final InteropHelpers BASIC;
    public static final InteropHelpers SIMPLE;
    public static final InteropHelpers PLAIN;
    public static final InteropHelpers GLOBAL;
    public static final InteropHelpers SINGLETON;
    public static final InteropHelpers STOCK;
    public static final InteropHelpers BASE;
    public static final InteropHelpers PRIMARY;
    public static final InteropHelpers MAIN;
    public static final InteropHelpers CORE;
    public static final InteropHelpers GENERIC;
    public static final InteropHelpers UNIVERSAL;
    public static final InteropHelpers REGULAR;
    public static final InteropHelpers ORDINARY;

    static {
        // Each instance is made with the no-arg constructor and carries no state of its own.
        INSTANCE = new InteropHelpers();
        DEFAULT = new InteropHelpers();
        SHARED = new InteropHelpers();
        COMMON = new InteropHelpers();
        STANDARD = new InteropHelpers();
        BASIC = new InteropHelpers();
        SIMPLE = new InteropHelpers();
        PLAIN = new InteropHelpers();
        GLOBAL = new InteropHelpers();
        SINGLETON = new InteropHelpers();
        STOCK = new InteropHelpers();
        BASE = new InteropHelpers();
        PRIMARY = new InteropHelpers();
        MAIN = new InteropHelpers();
        CORE = new InteropHelpers();
        GENERIC = new InteropHelpers();
        UNIVERSAL = new InteropHelpers();
        REGULAR = new InteropHelpers();
        ORDINARY = new InteropHelpers();
    }
}
