// Stand-in for Forge 31 on Minecraft 1.15.2, written for this mod: not Forge's code.
package net.minecraftforge.userdev;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biomes;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;

/**
 * The host's part: does what the game and Forge do at start for the one mod on the class path, a
 * class path entry with META-INF/mods.toml. It scans the mod's classes, constructs its @Mod class,
 * fires the registry events (filling the object holders after each), common setup, the client's
 * model registration, and the dimension registration of a world start. A second call does nothing.
 */
public class LaunchTesting {
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	private static String modId;

	/**
	 * Unlike Forge's LaunchTesting, which passes the arguments on to ModLauncher to start the
	 * game, main ignores its arguments, runs the loading steps and prints each registry's keys in
	 * the mod's namespace.
	 */
	public static void main(String[] args) throws Exception {
		launch();
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			System.out.println(registry.getRegistrySuperType().getSimpleName() + ": "
					+ registry.getKeys().stream().filter(key -> key.func_110624_b().equals(modId)).map(ResourceLocation::toString).collect(Collectors.joining(", ")));
	}

	public static synchronized String launch() throws Exception {
		if (modId != null)
			return modId;
		// Only these few vanilla entries are registered, while the game registers all of its own.
		ForgeRegistries.BLOCKS.register(Blocks.field_150350_a);
		ForgeRegistries.ITEMS.register(Items.field_151042_j);
		ForgeRegistries.BIOMES.register(Biomes.field_76772_c);
		SoundEvents.register();
		Path root = findModRoot();
		// Only the first modId in mods.toml is read; Forge loads every mod a mods.toml lists.
		modId = readModId(root.resolve("META-INF/mods.toml"));
		ModFileScanData scanData = scan(root);
		ModList.get().add(modId, new ModFileInfo(new ModFile(scanData)));
		ObjectHolderRegistry.findObjectHolders(scanData);
		ModLoadingContext.get().setActiveNamespace(modId);
		Type modAnnotation = Type.getType(Mod.class);
		for (ModFileScanData.AnnotationData data : scanData.getAnnotations())
			if (data.getAnnotationType().equals(modAnnotation) && modId.equals(data.getAnnotationData().get("value")))
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
			FMLJavaModLoadingContext.get().getModEventBus().post(register(registry));
			ObjectHolderRegistry.applyObjectHolders(registry);
		}
		// Forge also fires client setup, inter-mod messaging and load-complete events, which are
		// not posted here.
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
		FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		return modId;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static RegistryEvent.Register<?> register(IForgeRegistry<?> registry) {
		return new RegistryEvent.Register(registry);
	}

	private static Path findModRoot() throws IOException, URISyntaxException {
		Enumeration<URL> found = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
		if (!found.hasMoreElements())
			throw new IllegalStateException("No mod on the class path: no entry holds META-INF/mods.toml");
		URI uri = found.nextElement().toURI();
		if (uri.getScheme().equals("jar"))
			FileSystems.newFileSystem(uri, Collections.emptyMap());
		return Paths.get(uri).getParent().getParent();
	}

	private static String readModId(Path modsToml) throws IOException {
		Matcher matcher = MOD_ID.matcher(new String(Files.readAllBytes(modsToml), StandardCharsets.UTF_8));
		if (!matcher.find())
			throw new IllegalStateException("mods.toml names no modId");
		return matcher.group(1);
	}

	/**
	 * The annotations on the mod's classes and on their fields, with their values.
	 */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path file : classes) {
			try (InputStream in = Files.newInputStream(file)) {
				new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type clazz;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						clazz = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(scanData, descriptor, clazz, null);
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(scanData, annotation, clazz, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
		return scanData;
	}

	private static AnnotationVisitor record(ModFileScanData scanData, String descriptor, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), clazz, member, values));
		// Only plain values are kept; enum, array and nested annotation values are dropped, unlike
		// Forge's scanner.
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}
}
