package io.github.galbevex.noddedlogs.util;

import io.github.galbevex.noddedlogs.NoddedLogs;

import org.apache.logging.log4j.Level;

/**
 * Helpers that log a formatted message at a fixed level, then print the Throwable's stack trace.
 */
public class LogUtils {

	/**
	 * Logs a new message object with the debug level including the stack trace
	 * of the Throwable ex passed in.
	 */
	public static void debug(final String message, final Throwable ex, final Object... params) {
		log(Level.DEBUG, message, ex, params);
	}

	/**
	 * Logs a new message object with the error level including the stack trace
	 * of the Throwable ex passed in.
	 */
	public static void error(final String message, final Throwable ex, final Object... params) {
		log(Level.ERROR, message, ex, params);
	}

	/**
	 * Logs a new message object with the fatal level including the stack trace
	 * of the Throwable ex passed in.
	 */
	public static void fatal(final String message, final Throwable ex, final Object... params) {
		log(Level.FATAL, message, ex, params);
	}

	/**
	 * Logs a new message object with the info level including the stack trace
	 * of the Throwable ex passed in.
	 */
	public static void info(final String message, final Throwable ex, final Object... params) {
		log(Level.INFO, message, ex, params);
	}

	/**
	 * Logs a new message object with the trace level including the stack trace
	 * of the Throwable ex passed in.
	 */
	public static void trace(final String message, final Throwable ex, final Object... params) {
		log(Level.TRACE, message, ex, params);
	}

	/**
	 * Logs a new message object with the warn level including the stack trace
	 * of the Throwable ex passed in.
	 */
	public static void warn(final String message, final Throwable ex, final Object... params) {
		log(Level.WARN, message, ex, params);
	}

	public static void log(final Level level, final String message, final Throwable ex, final Object... params) {
		// The Throwable is not passed to the logger; params only fill the {} placeholders in
		// message.
		NoddedLogs.logger.log(level, message, params);
		// The stack trace goes to standard error, not to the logger. A null ex throws
		// NullPointerException here after the message is logged.
		ex.printStackTrace();
	}
}
