/*
 * Exercises the cloud dimension end to end in a loaded game. It builds cloud gem frames, uses the
 * igniter on them and checks which frames get portal blocks and how many uses are spent. It sends
 * an entity there and back through CloudDimensionDimension's portal, runs the cloud biome's ore
 * feature in both dimensions, and checks the ore block's fallback drop. Helpers build frames, hold
 * and use the igniter, and count blocks in a box, so each test states only positions and expected
 * totals.
 */
package net.velnoro.circleyversemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.velnoro.circleyversemod.block.CloudBlockBlock;
import net.velnoro.circleyversemod.block.CloudGemBlockBlock;
import net.velnoro.circleyversemod.block.CloudwithSunAndCloudBlockBlock;
import net.velnoro.circleyversemod.block.SunAndCloudBlockBlock;
import net.velnoro.circleyversemod.entity.CreeperBlueEyesEntity;
import net.velnoro.circleyversemod.item.CloudDimensionItem;
import net.velnoro.circleyversemod.world.dimension.CloudDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.registries.ForgeRegistries;

public class CloudDimensionTest {
	@BeforeAll
	static void load() throws Exception {
		TestGame.load();
	}

	/**
	 * A frame of cloud gem blocks around an inside of the given size, from its bottom-left inside
	 * block along the side direction; a missing edge block is left out.
	 */
	private static void frame(World world, BlockPos inside, Direction side, int width, int height, BlockPos missing) {
		// Edge positions include the four corners, which fillFrame ignores; a 2 by 3 inside gets a
		// 4 by 5 ring of 14 blocks, or 13 with one left out.
		for (int i = -1; i <= width; i++)
			for (int j = -1; j <= height; j++)
				if (i == -1 || i == width || j == -1 || j == height) {
					BlockPos pos = inside.func_177967_a(side, i).func_177981_b(j);
					if (!pos.equals(missing))
						world.func_175656_a(pos, CloudGemBlockBlock.block.func_176223_P());
				}
	}

	private static ItemStack holdIgniter(PlayerEntity player) {
		ItemStack igniter = new ItemStack(CloudDimensionItem.block);
		player.func_184611_a(Hand.MAIN_HAND, igniter);
		return igniter;
	}

	private static ActionResultType ignite(PlayerEntity player, BlockPos clicked, Direction face) {
		// The hit vector is the origin here; only the clicked block and face describe the use.
		return CloudDimensionItem.block.func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(0, 0, 0), face, clicked, false)));
	}

	/**
	 * Counts matching blocks in the box from from to to, with both ends included on every axis.
	 */
	private static int count(World world, Block block, BlockPos from, BlockPos to) {
		int found = 0;
		for (int x = from.func_177958_n(); x <= to.func_177958_n(); x++)
			for (int y = from.func_177956_o(); y <= to.func_177956_o(); y++)
				for (int z = from.func_177952_p(); z <= to.func_177952_p(); z++)
					if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == block)
						found++;
		return found;
	}

	@Test
	void theIgniterUsedInAFrameFillsItWithPortalAndSpendsOneUse() {
		World world = TestGame.overworld();
		PlayerEntity player = new PlayerEntity(world);
		ItemStack igniter = holdIgniter(player);
		// Inside is x 1 to 2, y 65 to 67, z 0, along x; the igniter is used on the top face of the
		// bottom edge block just below it.
		frame(world, new BlockPos(1, 65, 0), Direction.EAST, 2, 3, null);
		assertEquals(ActionResultType.SUCCESS, ignite(player, new BlockPos(1, 64, 0), Direction.UP));
		// Exactly the 2 by 3 inside, 6 blocks, becomes portal within the search box, and (2,67,0)
		// is its top far corner.
		assertEquals(6, count(world, CloudDimensionDimension.portal, new BlockPos(-5, 60, -5), new BlockPos(5, 70, 5)));
		assertSame(CloudDimensionDimension.portal, world.func_180495_p(new BlockPos(2, 67, 0)).func_177230_c());
		// One use spent out of 64.
		assertEquals(1, igniter.func_77952_i());
		assertEquals(64, igniter.func_77958_k());
		// A frame along z with inside x 20, y 65 to 68, z 3 to 5, used on the south face of the
		// edge block at z 2; its 3 by 4 inside gives 12 portal blocks.
		frame(world, new BlockPos(20, 65, 3), Direction.SOUTH, 3, 4, null);
		ignite(player, new BlockPos(20, 66, 2), Direction.SOUTH);
		assertEquals(12, count(world, CloudDimensionDimension.portal, new BlockPos(20, 65, 3), new BlockPos(20, 68, 5)), "a frame along z");
	}

	@Test
	void withoutAWholeFrameNothingIsPlacedButAUseIsSpent() {
		World world = TestGame.overworld();
		PlayerEntity player = new PlayerEntity(world);
		ItemStack igniter = holdIgniter(player);
		// With no frame at all, the use still reports SUCCESS.
		assertEquals(ActionResultType.SUCCESS, ignite(player, new BlockPos(0, 64, 0), Direction.UP));
		// Three frames that must fail: one missing the right edge block at (12,66,0), one 22 wide
		// (over the limit of 21), and one 1 wide (under the minimum of 2).
		frame(world, new BlockPos(10, 65, 0), Direction.EAST, 2, 3, new BlockPos(12, 66, 0));
		frame(world, new BlockPos(30, 65, 0), Direction.EAST, 22, 3, null);
		frame(world, new BlockPos(60, 65, 0), Direction.EAST, 1, 3, null);
		ignite(player, new BlockPos(10, 64, 0), Direction.UP);
		ignite(player, new BlockPos(30, 64, 0), Direction.UP);
		ignite(player, new BlockPos(60, 64, 0), Direction.UP);
		assertEquals(0, count(world, CloudDimensionDimension.portal, new BlockPos(-5, 60, -5), new BlockPos(70, 70, 5)));
		// Each of the four uses spent a use, whether or not a portal appeared.
		assertEquals(4, igniter.func_77952_i());
	}

	@Test
	void aPlayerWhoMayNotEditThereGetsFailAndNothingChanges() {
		World world = TestGame.overworld();
		PlayerEntity player = new PlayerEntity(world);
		ItemStack igniter = holdIgniter(player);
		// Turning off field_75099_e in the player's abilities makes the use FAIL before anything
		// happens, so neither portal blocks nor damage appear.
		player.field_71075_bZ.field_75099_e = false;
		frame(world, new BlockPos(1, 65, 0), Direction.EAST, 2, 3, null);
		assertEquals(ActionResultType.FAIL, ignite(player, new BlockPos(1, 64, 0), Direction.UP));
		assertEquals(0, count(world, CloudDimensionDimension.portal, new BlockPos(1, 65, 0), new BlockPos(2, 67, 0)));
		assertEquals(0, igniter.func_77952_i());
	}

	@Test
	void touchingAPortalSendsAnEntityToTheCloudDimensionAndBack() {
		World overworld = TestGame.overworld();
		// type is set by the dimension registration at world start, so after loading it must match
		// the registry lookup.
		assertNotNull(CloudDimensionDimension.type);
		assertSame(CloudDimensionDimension.type, DimensionType.func_193417_a(new ResourceLocation("circleyverse_mod:cloud_dimension")));
		Entity creeper = TestGame.spawn(CreeperBlueEyesEntity.entity, overworld, 3, 70, 3);
		BlockPos pos = new BlockPos(3, 70, 3);
		// Touching the portal in the overworld sends the creeper into the cloud dimension, whose
		// world reports the cloud type and whose biome at this position is the cloud biome.
		CloudDimensionDimension.portal.func_196262_a(CloudDimensionDimension.portal.func_176223_P(), overworld, pos, creeper);
		World cloud = creeper.field_70170_p;
		assertSame(CloudDimensionDimension.type, creeper.field_71093_bK);
		assertSame(CloudDimensionDimension.type, cloud.func_201675_m().func_186058_p());
		assertSame(ForgeRegistries.BIOMES.getValue(new ResourceLocation("circleyverse_mod:cloud_biome")), cloud.func_226691_t_(pos));
		// The creeper is the only entity there and none remain in the overworld, so it was moved,
		// not copied.
		assertEquals(Collections.singletonList(creeper), TestGame.entities(cloud, Entity.class));
		assertTrue(TestGame.entities(overworld, Entity.class).isEmpty());
		// Touching again from inside the cloud dimension goes back to the overworld, and the
		// entity keeps the height of 70.
		CloudDimensionDimension.portal.func_196262_a(CloudDimensionDimension.portal.func_176223_P(), cloud, pos, creeper);
		assertSame(overworld, creeper.field_70170_p);
		assertSame(DimensionType.field_223227_a_, creeper.field_71093_bK);
		assertEquals(70, creeper.func_226278_cu_(), "the entity keeps its place");
	}

	@Test
	void theOreFeaturePlacesSunAndCloudOreAmongCloudBlocksInTheCloudDimensionOnly() {
		// The cloud dimension's server world, fetched through the overworld's server.
		World cloud = TestGame.overworld().func_73046_m().func_71218_a(CloudDimensionDimension.type);
		World overworld = TestGame.overworld();
		// Picks the cloud biome's underground ore feature whose ore state is the sun and cloud ore
		// block.
		ConfiguredFeature<?, ?> ore = ForgeRegistries.BIOMES.getValue(new ResourceLocation("circleyverse_mod:cloud_biome"))
				.func_203607_a(GenerationStage.Decoration.UNDERGROUND_ORES).stream()
				.filter(feature -> feature.field_222738_b instanceof OreFeatureConfig
						&& ((OreFeatureConfig) feature.field_222738_b).field_202444_c.func_177230_c() == CloudwithSunAndCloudBlockBlock.block)
				.findFirst().get();
		// The configured size is 8, which bounds the count placed below.
		assertEquals(8, ((OreFeatureConfig) ore.field_222738_b).field_202443_b);
		// Both worlds get the same 7 by 7 by 7 cube of cloud blocks, 343 in all.
		for (World world : new World[]{cloud, overworld})
			for (int x = 0; x < 7; x++)
				for (int y = 60; y < 67; y++)
					for (int z = 0; z < 7; z++)
						world.func_175656_a(new BlockPos(x, y, z), CloudBlockBlock.block.func_176223_P());
		// One gem block inside the cube lets the test confirm that only cloud blocks are replaced.
		cloud.func_175656_a(new BlockPos(3, 63, 4), CloudGemBlockBlock.block.func_176223_P());
		// A fixed seed keeps the placement repeatable, and in the cloud dimension the feature
		// reports success.
		assertTrue(ore.func_222734_a(cloud, null, new Random(7), new BlockPos(3, 63, 3)));
		int placed = count(cloud, CloudwithSunAndCloudBlockBlock.block, new BlockPos(0, 60, 0), new BlockPos(6, 66, 6));
		assertTrue(placed >= 1 && placed <= 8, "placed " + placed);
		// Every cloud block not turned into ore is still there: 343 minus the ore blocks minus the
		// one gem.
		assertEquals(343 - placed - 1, count(cloud, CloudBlockBlock.block, new BlockPos(0, 60, 0), new BlockPos(6, 66, 6)));
		assertSame(CloudGemBlockBlock.block, cloud.func_180495_p(new BlockPos(3, 63, 4)).func_177230_c(), "only cloud blocks are replaced");
		// The same feature in the overworld places nothing and reports false, leaving all 343
		// cloud blocks.
		assertFalse(ore.func_222734_a(overworld, null, new Random(7), new BlockPos(3, 63, 3)));
		assertEquals(343, count(overworld, CloudBlockBlock.block, new BlockPos(0, 60, 0), new BlockPos(6, 66, 6)));
	}

	@Test
	void theOreBlockWithEmptyLootDropsASunAndCloudBlock() {
		World world = TestGame.overworld();
		// The block's loot yields nothing here, so it falls back to dropping one sun and cloud
		// block item.
		java.util.List<ItemStack> drops = CloudwithSunAndCloudBlockBlock.block.func_220076_a(CloudwithSunAndCloudBlockBlock.block.func_176223_P(),
				new LootContext.Builder(world));
		assertEquals(1, drops.size());
		assertSame(SunAndCloudBlockBlock.block.func_199767_j(), drops.get(0).func_77973_b());
		// The holder resolves to the block registered under cloudwith_sun_and_cloud_block.
		assertSame(CloudwithSunAndCloudBlockBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("circleyverse_mod:cloudwith_sun_and_cloud_block")));
	}
}
