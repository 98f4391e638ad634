// Stand-in for the annotations library's @Nullable.
package org.jetbrains.annotations;

import java.lang.annotation.*;

@Documented @Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
