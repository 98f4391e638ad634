/*
 * Offers a static cast helper that returns null instead of throwing when the type does not match.
 */
package com.jetbrains.nodejs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CastUtils {

	private CastUtils() {
	}

	@Nullable
	public static <T> T tryCast(@Nullable Object value, @NotNull Class<T> aClass) {
		// A null value fails isInstance, so null input also returns null.
		if (aClass.isInstance(value)) {
			return aClass.cast(value);
		}
		return null;
	}
}
