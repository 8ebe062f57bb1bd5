/*
 * Formats one map entry as a text line: two spaces, the key's name, " = ", then the value. A byte
 * array value is written as its signed decimal bytes in brackets, separated by commas; any other
 * value goes through string concatenation. The shared instance has arity 1.
 */
package debug;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class EntryFormatter extends Lambda<Object> implements Function1<Object, Object> {
    public static final EntryFormatter instance = new EntryFormatter(1);

    public EntryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object j(Object obj) {
        Object obtainValue;
        // The entry's key must be a Key, since the final line casts it and reads name.
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "entry");
        Object value = entry.getValue();
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            Intrinsics.checkNotNullParameter(bytes, "<this>");
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "[");
            int count = 0;
            for (byte b : bytes) {
                count++;
                // count reaches 1 on the first byte, so a separator precedes every byte but the
                // first: bytes {1, -2} give "[1, -2]" and an empty array gives "[]".
                if (count > 1) {
                    sb.append((CharSequence) ", ");
                }
                sb.append((CharSequence) String.valueOf(b));
            }
            sb.append((CharSequence) "]");
            String joined = sb.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
            obtainValue = joined;
        } else {
            obtainValue = entry.getValue();
        }
        return "  " + ((Key) entry.getKey()).name + " = " + obtainValue;
    }
}
