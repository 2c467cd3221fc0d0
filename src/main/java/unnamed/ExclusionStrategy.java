/*
 * Decides for each class and each Gson-described field whether it is skipped.
 */
package unnamed;

import com.google.gson.FieldAttributes;
public interface ExclusionStrategy {
    boolean shouldSkipClass(Class<?> clazz);

    boolean shouldSkipField(FieldAttributes fieldInfo);
}
