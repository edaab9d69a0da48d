/*
 * Adds the cloud dimension: a ModDimension whose factory builds CustomDimension, a portal block
 * that fills frames of cloud gem blocks and moves touching entities between this dimension and the
 * overworld, and the igniter item. The portal block and item go through the element supplier
 * lists, and the ModDimension goes through its own registry event. The DimensionType is looked up
 * on every world start into the static type, which the portal reads when teleporting. The
 * dimension generates overworld-style terrain over the single cloud biome.
 */
package net.velnoro.circleyversemod.world.dimension;

import java.util.Collections;
import java.util.function.BiFunction;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.block.CloudGemBlockBlock;
import net.velnoro.circleyversemod.item.CloudDimensionItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.OverworldChunkGenerator;
import net.minecraft.world.gen.OverworldGenSettings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class CloudDimensionDimension extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:cloud_dimension")
	public static final ModDimension dimension = null;
	@ObjectHolder("circleyverse_mod:cloud_dimension_portal")
	public static final CustomPortalBlock portal = null;
	/**
	 * Null until a world start registers the dimension.
	 */
	public static DimensionType type = null;

	public CloudDimensionDimension(CircleyverseModModElements instance) {
		super(instance, 32);
		// Two buses are needed: the mod bus delivers the ModDimension registry event, and the
		// Forge bus delivers RegisterDimensionsEvent at world start.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerDimension(RegistryEvent.Register<ModDimension> event) {
		event.getRegistry().register(new CustomModDimension().setRegistryName("cloud_dimension"));
	}

	@SubscribeEvent
	public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
		// Registers the DimensionType only when the lookup finds none, so a later world start in
		// the same session reuses the existing one; the lookup after it refreshes type either way.
		if (DimensionType.func_193417_a(new ResourceLocation("circleyverse_mod:cloud_dimension")) == null)
			DimensionManager.registerDimension(new ResourceLocation("circleyverse_mod:cloud_dimension"), dimension, null, true);
		type = DimensionType.func_193417_a(new ResourceLocation("circleyverse_mod:cloud_dimension"));
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		// The igniter is built from CloudDimensionItem and named cloud_dimension, the same path as
		// the ModDimension but in the item registry.
		elements.items.add(() -> new CloudDimensionItem().setRegistryName("cloud_dimension"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(Block.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1.0F, 0.0F).func_200951_a(0));
			setRegistryName("cloud_dimension_portal");
		}

		/**
		 * Fills the inside of the frame of cloud gem blocks that the position lies in, along x or
		 * along z, with portal blocks; where it lies in none, nothing is placed.
		 */
		public void portalSpawn(World world, BlockPos pos) {
			// Tries a frame lying along x first and, only if that fails, one along z.
			if (!fillFrame(world, pos, Direction.EAST))
				fillFrame(world, pos, Direction.SOUTH);
		}

		private boolean fillFrame(World world, BlockPos pos, Direction side) {
			// Finds the bottom inside corner: first walks down while the block below passes
			// func_175623_d, taking at most 21 steps.
			BlockPos corner = pos;
			for (int i = 0; i < 21 && world.func_175623_d(corner.func_177977_b()); i++)
				corner = corner.func_177977_b();
			// Then walks opposite to side under the same check and cap, so pos may lie anywhere
			// inside the frame.
			for (int i = 0; i < 21 && world.func_175623_d(corner.func_177972_a(side.func_176734_d())); i++)
				corner = corner.func_177972_a(side.func_176734_d());
			// Width counts positions along side from the corner that pass the check, stopping at
			// 22, and a count of 22 is rejected below as too wide; for an inside two blocks wide,
			// positions 0 and 1 pass and the edge at 2 stops it, giving 2.
			int width = 0;
			while (width <= 21 && world.func_175623_d(corner.func_177967_a(side, width)))
				width++;
			// Height counts upward from the corner in the same way, but only the corner's column
			// is measured; the loop below checks the full rectangle.
			int height = 0;
			while (height <= 21 && world.func_175623_d(corner.func_177981_b(height)))
				height++;
			// Accepted insides are 2 to 21 wide and 3 to 21 high, so the smallest portal is 2 by
			// 3, six blocks.
			if (width < 2 || width > 21 || height < 3 || height > 21)
				return false;
			// The inside must be all air and the edges all cloud gem blocks; the frame's corners
			// may be anything.
			for (int i = -1; i <= width; i++) {
				for (int j = -1; j <= height; j++) {
					boolean sideEdge = i == -1 || i == width;
					boolean levelEdge = j == -1 || j == height;
					BlockState state = world.func_180495_p(corner.func_177967_a(side, i).func_177981_b(j));
					if (sideEdge && levelEdge)
						continue;
					// Edge positions must hold exactly the CloudGemBlockBlock block, and inside
					// positions must pass func_196958_f.
					if (sideEdge || levelEdge ? state.func_177230_c() != CloudGemBlockBlock.block : !state.func_196958_f())
						return false;
				}
			}
			// Blocks are placed only after the whole frame has passed, so a failed check leaves
			// the world unchanged and lets portalSpawn try the other axis.
			for (int i = 0; i < width; i++)
				for (int j = 0; j < height; j++)
					world.func_180501_a(corner.func_177967_a(side, i).func_177981_b(j), this.func_176223_P(), 18);
			return true;
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// Teleporting runs only where field_72995_K is false: an entity already in the cloud
			// dimension goes to DimensionType.field_223227_a_, and any other goes to type, so a
			// portal touched from any other dimension also leads here.
			if (!world.field_72995_K)
				entity.func_212321_a(entity.field_71093_bK == type ? DimensionType.field_223227_a_ : type);
		}
	}

	public static class CustomModDimension extends ModDimension {
		@Override
		public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
			// The constructor reference fits the factory's (World, DimensionType) signature.
			return CustomDimension::new;
		}
	}

	public static class CustomDimension extends Dimension {
		public CustomDimension(World world, DimensionType type) {
			super(world, type, 0);
		}

		@Override
		public ChunkGenerator<?> func_186060_c() {
			// Terrain uses the overworld chunk generator, with biomes supplied by
			// BiomeProviderCustom.
			return new OverworldChunkGenerator(this.field_76579_a, new BiomeProviderCustom(), new OverworldGenSettings());
		}

		@Override
		public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
			// Both spawn-position methods return null for every input, and the remaining overrides
			// return constants and ignore their arguments.
			return null;
		}

		@Override
		public BlockPos func_206921_a(int x, int z, boolean checkValid) {
			return null;
		}

		@Override
		public float func_76563_a(long worldTime, float partialTicks) {
			return 0.0F;
		}

		@Override
		public boolean func_76569_d() {
			return true;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public Vec3d func_76562_b(float celestialAngle, float partialTicks) {
			return new Vec3d(1.0D, 1.0D, 1.0D);
		}

		@Override
		public boolean func_76567_e() {
			return false;
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public boolean func_76568_b(int x, int z) {
			return false;
		}
	}

	/**
	 * The whole dimension is the cloud biome.
	 */
	public static class BiomeProviderCustom extends BiomeProvider {
		/**
		 * Looked up once, when this class is first initialized, and then reused for every
		 * coordinate.
		 */
		private static final Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("circleyverse_mod:cloud_biome"));

		public BiomeProviderCustom() {
			super(Collections.singleton(biome));
		}

		@Override
		public Biome func_225526_b_(int x, int y, int z) {
			// Every x, y and z gives the same biome.
			return biome;
		}
	}
}
