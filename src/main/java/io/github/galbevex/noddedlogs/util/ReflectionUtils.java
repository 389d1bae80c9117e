/*
 * Finds fields and methods by name through reflection, then reads, writes, invokes or constructs
 * with access checks switched off. Each lookup tries the given name declared on the class, then an
 * alternate name registered for that class, then repeats on the superclass. Failures come back as
 * null, false or an absent Optional, and reflective errors are logged through LogUtils.error. The
 * static block registers the one alternate name Events relies on, so setRotation on Entity also
 * resolves as func_70101_b.
 */
package io.github.galbevex.noddedlogs.util;

import com.google.common.base.Optional;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class ReflectionUtils {

	/**
	 * Per-class tables from a caller's name to an alternate declared name. They are keyed by the
	 * exact class, so an entry for Entity applies only when the search reaches Entity itself.
	 */
	private static Map<Class<?>, Map<String, String>> fields = new HashMap<>();
	private static Map<Class<?>, Map<String, String>> methods = new HashMap<>();

	static {
		registerMethod(Entity.class, "setRotation", "func_70101_b");
	}

	private static void registerField(Class<?> clazz, String deobfName, String obfName) {
		fields.computeIfAbsent(clazz, key -> new HashMap<>()).put(deobfName, obfName);
	}

	private static void registerMethod(Class<?> clazz, String deobfName, String obfName) {
		methods.computeIfAbsent(clazz, key -> new HashMap<>()).put(deobfName, obfName);
	}

	/**
	 * Returns null both when no field is found and when the field holds null, so callers cannot
	 * tell these cases apart.
	 */
	public static Object get(Object obj, String name) {
		Field field = findField(obj.getClass(), name);
		if (field == null) {
			return null;
		}
		field.setAccessible(true);
		try {
			return field.get(obj);
		} catch (IllegalAccessException ex) {
			LogUtils.error("This shouldn't be happening... class={}, name={}", ex, obj.getClass().getName(), name);
			return null;
		}
	}

	public static boolean set(Object obj, String name, Object value) {
		Field field = findField(obj.getClass(), name);
		if (field == null) {
			return false;
		}
		field.setAccessible(true);
		try {
			field.set(obj, value);
			return true;
		} catch (IllegalAccessException ex) {
			LogUtils.error("This shouldn't be happening... class={}, name={}, value={}", ex, obj.getClass().getName(), name, value);
			return false;
		}
	}

	/**
	 * getDeclaredField sees private members, but only those of this exact class, which is why the
	 * search recurses upward. It ends with null after Object, whose superclass is null.
	 */
	public static Field findField(Class<?> clazz, String name) {
		Field f;
		if ((f = getField(clazz, name)) != null) {
			return f;
		} else if ((f = getObfuscatedField(clazz, name)) != null) {
			return f;
		} else if (clazz.getSuperclass() != null) {
			return findField(clazz.getSuperclass(), name);
		}
		return null;
	}

	public static Field getField(Class<?> clazz, String name) {
		try {
			return clazz.getDeclaredField(name);
		} catch (NoSuchFieldException ex) {
			return null;
		}
	}

	public static Field getObfuscatedField(Class<?> clazz, String deobfName) {
		Map<String, String> mappings = fields.get(clazz);
		return mappings == null ? null : getField(clazz, mappings.get(deobfName));
	}

	/**
	 * params must match the declared parameter types exactly. For a player passed in from Events,
	 * each class up the chain is tried in turn, and at Entity the registered name func_70101_b is
	 * tried as well.
	 */
	public static Method findMethod(Class<?> clazz, String name, Class<?>[] params) {
		Method m;
		if ((m = getMethod(clazz, name, params)) != null) {
			return m;
		} else if ((m = getObfuscatedMethod(clazz, name, params)) != null) {
			return m;
		} else if (clazz.getSuperclass() != null) {
			return findMethod(clazz.getSuperclass(), name, params);
		}
		return null;
	}

	public static Method getMethod(Class<?> clazz, String name, Class<?>... params) {
		try {
			return clazz.getDeclaredMethod(name, params);
		} catch (NoSuchMethodException ex) {
			return null;
		}
	}

	public static Method getObfuscatedMethod(Class<?> clazz, String deobfName, Class<?>... params) {
		Map<String, String> mappings = methods.get(clazz);
		return mappings == null || mappings.get(deobfName) == null ? null : getMethod(clazz, mappings.get(deobfName), params);
	}

	/**
	 * Exceptions thrown inside the target method arrive as InvocationTargetException and give
	 * absent. Unchecked ones, such as IllegalArgumentException for mismatched args, are not caught
	 * and propagate.
	 */
	public static Optional<?> invoke(Object obj, String name, Class<?>[] params, Object... args) {
		Method method = findMethod(obj.getClass(), name, params);
		if (method == null) {
			return Optional.absent();
		}
		method.setAccessible(true);
		try {
			Object ret = method.invoke(obj, args);
			try {
				// Builds Present around ret through its constructor. If that class cannot be
				// loaded, Optional.fromNullable is used instead, which gives absent for a null
				// result.
				return (Optional<?>) construct(Class.forName("com.google.common.base.Present"), new Class<?>[] { Object.class }, ret);
			} catch (ClassNotFoundException ex) {
				return Optional.fromNullable(ret);
			}
		} catch (IllegalAccessException ex) {
			LogUtils.error("Illegal access?!! class={}, name={}, params={}, args={}", ex, obj.getClass().getName(), name, Arrays.toString(params), Arrays.deepToString(args));
			return Optional.absent();
		} catch (InvocationTargetException ex) {
			LogUtils.error("Error invoking method. class={}, name={}, params={}, args={}", ex, obj.getClass().getName(), name, Arrays.toString(params), Arrays.deepToString(args));
			return Optional.absent();
		}
	}

	/**
	 * Looks up the constructor declared with exactly params. When none exists it returns null
	 * without logging; each other reflective failure is logged before null is returned.
	 */
	public static <T> T construct(Class<T> clazz, Class<?>[] params, Object... args) {
		try {
			Constructor<T> constructor = clazz.getDeclaredConstructor(params);
			constructor.setAccessible(true);
			return constructor.newInstance(args);
		} catch (NoSuchMethodException ex) {
			return null;
		} catch (InstantiationException ex) {
			LogUtils.error("Error invoking constructor. class={}, params={}, args={}", ex, clazz.getName(), Arrays.toString(params), Arrays.deepToString(args));
			return null;
		} catch (IllegalAccessException ex) {
			LogUtils.error("Illegal access?!! class={}, params={}, args={}", ex, clazz.getName(), Arrays.toString(params), Arrays.deepToString(args));
			return null;
		} catch (InvocationTargetException ex) {
			LogUtils.error("Error invoking method. class={}, params={}, args={}", ex, clazz.getName(), Arrays.toString(params), Arrays.deepToString(args));
			return null;
		}
	}
}
