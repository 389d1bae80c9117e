/*
 * Checks ReflectionUtils. invoke reaches a protected superclass method by another name, and it
 * gives an empty Optional when the method is missing or throws, logging the error and printing its
 * stack trace. set and get reach a superclass field, and construct gives null when no constructor
 * matches.
 */
package io.github.galbevex.noddedlogs.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Properties;

import io.github.galbevex.noddedlogs.NoddedLogs;

import net.minecraft.entity.player.EntityPlayer;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;
import org.junit.jupiter.api.Test;

class ReflectionUtilsTest {

	@Test
	void invokeFindsRotationByAlternateNameAndGivesAbsentForMissingMethod() {
		EntityPlayer player = new EntityPlayer();
		// Entity declares this setter only as the protected func_70101_b.
		ReflectionUtils.invoke(player, "setRotation", new Class[] { float.class, float.class }, 10f, 20f);
		assertEquals(10, player.field_70177_z);
		assertEquals(20, player.field_70125_A);
		assertFalse(ReflectionUtils.invoke(player, "noSuchMethod", new Class[0]).isPresent());
	}

	@Test
	void fieldsAreFoundInSuperclassesAndUnmatchedConstructorGivesNull() {
		EntityPlayer player = new EntityPlayer();
		// field_70125_A is declared on Entity, not EntityPlayer.
		assertTrue(ReflectionUtils.set(player, "field_70125_A", 7f));
		assertEquals(7f, ReflectionUtils.get(player, "field_70125_A"));
		// EntityPlayer has only a no-argument constructor.
		assertNull(ReflectionUtils.construct(EntityPlayer.class, new Class<?>[] { String.class }, "x"));
	}

	@Test
	void failedCallGivesAbsentAndLogsMessageAndStackTrace() {
		ByteArrayOutputStream log = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
		// Level ALL with output into log, so the error line can be read back.
		NoddedLogs.logger = new SimpleLogger("noddedlogs", Level.ALL, false, false, false, false, null, null, new PropertiesUtil(new Properties()), new PrintStream(log));
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err));
		try {
			// Index 5 on an empty list throws IndexOutOfBoundsException inside the call.
			assertFalse(ReflectionUtils.invoke(new ArrayList<>(), "get", new Class[] { int.class }, 5).isPresent());
		} finally {
			System.setErr(stderr);
		}
		assertTrue(log.toString().contains("ERROR Error invoking method. class=java.util.ArrayList, name=get"), log.toString());
		assertTrue(err.toString().contains("IndexOutOfBoundsException"), err.toString());
	}
}
