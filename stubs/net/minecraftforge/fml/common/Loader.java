// Stand-in for Forge's mod loader: loads a @Mod class and calls its three load phases, as the game does.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;

public class Loader {
	public static void load(Class<?> modClass, File configDir) throws ReflectiveOperationException {
		String modid = modClass.getAnnotation(Mod.class).modid();
		I18n.load(modClass.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang"));
		Configurator.setLevel(modid, Level.INFO);
		for (Field field : modClass.getDeclaredFields()) {
			if (field.isAnnotationPresent(SidedProxy.class)) {
				// Always creates the clientSide class; Forge picks by the running side.
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		Object mod = modClass.newInstance();
		Object[] events = { new FMLPreInitializationEvent(LogManager.getLogger(modid), new File(configDir, modid + ".cfg")), new FMLInitializationEvent(), new FMLPostInitializationEvent() };
		for (Object event : events) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(mod, event);
				}
			}
		}
	}
}
