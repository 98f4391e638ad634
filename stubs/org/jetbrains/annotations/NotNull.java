// Stand-in for the annotations library's @NotNull.
package org.jetbrains.annotations;

import java.lang.annotation.*;

@Documented @Retention(RetentionPolicy.CLASS)
public @interface NotNull {
}
