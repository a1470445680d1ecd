package kotlinx.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention lets the annotation be read by reflection while running.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Serializable {
    /**
     * KSerializer.class is the default when no class is given.
     */
    public Class with() default KSerializer.class;
}
