/*
 * Checks, against a loaded game, the blue sugar wood block's placement, rotation, mirroring,
 * flammability, tooltip and drop. It also covers the cloud blocks' slipperiness, harvest rules and
 * drops, the cloud gem tools' stats and repair material, and the cloud biome's surface, rain and
 * colours. Two helpers turn drops and tooltips into plain lists, so each test compares values
 * only.
 */
package net.velnoro.circleyversemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.velnoro.circleyversemod.block.BlueSugarWoodBlock;
import net.velnoro.circleyversemod.block.CloudBlockBlock;
import net.velnoro.circleyversemod.block.CloudGemBlockBlock;
import net.velnoro.circleyversemod.item.CloudGemAxeItem;
import net.velnoro.circleyversemod.item.CloudGemItem;
import net.velnoro.circleyversemod.item.CloudGemPickaxeItem;
import net.velnoro.circleyversemod.item.CloudGemShovelItem;
import net.velnoro.circleyversemod.item.CloudGemSwordItem;
import net.velnoro.circleyversemod.item.CloudSlammerItem;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistries;

public class BlocksToolsBiomeTest {
	@BeforeAll
	static void load() throws Exception {
		// Loaded once for the whole class; every test reads blocks, items and biomes through their
		// registry holders, which need the game loaded first.
		TestGame.load();
	}

	private static List<ItemStack> drops(Block block) {
		// Drops of the default state, using a loot context built on the overworld with nothing
		// else set.
		return block.func_220076_a(block.func_176223_P(), new LootContext.Builder(TestGame.overworld()));
	}

	private static List<String> tooltip(java.util.function.Consumer<List<ITextComponent>> adder) {
		List<ITextComponent> lines = new ArrayList<>();
		// The seeded base line lets tests confirm that an element appends after existing lines
		// rather than replacing them.
		lines.add(new StringTextComponent("base"));
		adder.accept(lines);
		List<String> texts = new ArrayList<>();
		// Turns each component into its text via func_150261_e, so plain strings can be compared.
		lines.forEach(line -> texts.add(line.func_150261_e()));
		return texts;
	}

	@Test
	void blueSugarWoodFacesTheClickedFaceTurnsWithTheWorldAndDropsItself() {
		World world = TestGame.overworld();
		PlayerEntity player = new PlayerEntity(world);
		ItemStack wood = new ItemStack(BlueSugarWoodBlock.block, 2);
		player.func_184611_a(Hand.MAIN_HAND, wood);
		// Clicking the EAST face of (0,64,0) should place the wood one step east, at (1,64,0),
		// facing EAST.
		ItemUseContext context = new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vec3d(0, 0, 0), Direction.EAST, new BlockPos(0, 64, 0), false));
		assertEquals(ActionResultType.SUCCESS, wood.func_77973_b().func_195939_a(context));
		BlockState placed = world.func_180495_p(new BlockPos(1, 64, 0));
		assertSame(BlueSugarWoodBlock.block, placed.func_177230_c());
		assertEquals(Direction.EAST, placed.func_177229_b(DirectionalBlock.field_176387_N));
		// Placing spends one of the two wood items in the stack.
		assertEquals(1, wood.func_190916_E());
		assertEquals(Direction.NORTH, BlueSugarWoodBlock.block.func_176223_P().func_177229_b(DirectionalBlock.field_176387_N));
		// Rotation turns the facing: EAST turned clockwise by 90 is SOUTH and by 180 is WEST;
		// FRONT_BACK mirrors EAST to WEST, while LEFT_RIGHT keeps it EAST.
		assertEquals(Direction.SOUTH, placed.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(Direction.WEST, placed.func_185907_a(Rotation.CLOCKWISE_180).func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(Direction.WEST, placed.func_185902_a(Mirror.FRONT_BACK).func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(Direction.EAST, placed.func_185902_a(Mirror.LEFT_RIGHT).func_177229_b(DirectionalBlock.field_176387_N));
		// A facing of UP is unchanged by both rotation and mirroring.
		BlockState up = placed.func_206870_a(DirectionalBlock.field_176387_N, Direction.UP);
		assertEquals(Direction.UP, up.func_185907_a(Rotation.CLOCKWISE_90).func_185902_a(Mirror.FRONT_BACK).func_177229_b(DirectionalBlock.field_176387_N));
		assertEquals(5, BlueSugarWoodBlock.block.getFlammability(placed, world, new BlockPos(1, 64, 0), Direction.UP));
		List<String> lines = tooltip(list -> BlueSugarWoodBlock.block.func_190948_a(new ItemStack(BlueSugarWoodBlock.block), world, list, () -> false));
		assertEquals("base", lines.get(0));
		// The wood's own line comes last, after base.
		assertEquals("The wood is coated with fine blue sugar.", lines.get(lines.size() - 1));
		assertEquals(1, drops(BlueSugarWoodBlock.block).size());
		// The dropped item is the same item as the placed stack.
		assertSame(wood.func_77973_b(), drops(BlueSugarWoodBlock.block).get(0).func_77973_b());
	}

	@Test
	void theCloudBlockIsSlipperyAndTheCloudGemBlockNeedsAnIronLevelPickaxeAndEachDropsItself() {
		// Values returned by func_208618_m for the two blocks.
		assertEquals(0.8f, CloudBlockBlock.block.func_208618_m());
		assertEquals(0.6f, CloudGemBlockBlock.block.func_208618_m());
		BlockState gem = CloudGemBlockBlock.block.func_176223_P();
		assertSame(ToolType.PICKAXE, CloudGemBlockBlock.block.getHarvestTool(gem));
		// Harvesting the cloud gem block takes a pickaxe of harvest level 2.
		assertEquals(2, CloudGemBlockBlock.block.getHarvestLevel(gem));
		for (Block block : new Block[]{CloudBlockBlock.block, CloudGemBlockBlock.block}) {
			List<ItemStack> drops = drops(block);
			assertEquals(1, drops.size());
			// Each block drops exactly one of its own item.
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
			assertEquals(1, drops.get(0).func_190916_E());
		}
	}

	@Test
	void theCloudGemToolsTakeTheirAttackFromTheirTierAndAreRepairedWithACloudGem() throws Exception {
		Item[] tools = {CloudGemAxeItem.block, CloudGemPickaxeItem.block, CloudGemShovelItem.block, CloudGemSwordItem.block, CloudSlammerItem.block};
		// Parallel arrays indexed like tools: axe, pickaxe, shovel, sword, slammer.
		float[] damage = {7, 3, 4, 5, 2};
		float[] speed = {0.9f, 1.2f, 1.0f, 1.6f, 0.5f};
		for (int i = 0; i < tools.length; i++) {
			// The last two, sword and slammer, keep attack damage and speed in different fields,
			// which are read by reflection.
			boolean sword = i >= 3;
			assertEquals(damage[i], (float) TestGame.field(tools[i], sword ? "field_150934_a" : "field_77865_bY"), 1e-6, tools[i].getRegistryName().toString());
			// The stored speed is offset by 4, so the axe's 0.9 means a stored -3.1 and the
			// slammer's 0.5 a stored -3.5.
			assertEquals(speed[i], 4 + (float) TestGame.field(tools[i], sword ? "field_185072_b" : "field_185065_c"), 1e-6, tools[i].getRegistryName().toString());
			// The four gem tools share 512 uses and tier level 2; the slammer has 10 uses and
			// level 3.
			assertEquals(i < 4 ? 512 : 10, tools[i].func_77612_l());
			assertEquals(i < 4 ? 2 : 3, ((TieredItem) tools[i]).func_200891_d().func_200925_d());
			ItemStack stack = new ItemStack(tools[i]);
			assertTrue(tools[i].func_82789_a(stack, new ItemStack(CloudGemItem.block)));
			// Only a cloud gem repairs these tools; an unrelated item from Items does not.
			assertFalse(tools[i].func_82789_a(stack, new ItemStack(Items.field_151042_j)));
		}
		List<String> lines = tooltip(list -> CloudSlammerItem.block.func_77624_a(new ItemStack(CloudSlammerItem.block), TestGame.overworld(), list, () -> false));
		assertEquals("base", lines.get(0));
		// The slammer's tooltip line is appended after base.
		assertEquals("This can easily kill Cloudies.", lines.get(lines.size() - 1));
	}

	@Test
	void theCloudBiomeHasACloudSurfaceOverAirNoRainAndItsColours() {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("circleyverse_mod:cloud_biome"));
		// The surface builder puts the cloud block on top and uses an under material that passes
		// func_196958_f.
		assertEquals(CloudBlockBlock.block.func_176223_P(), biome.func_203944_q().func_204108_a());
		assertTrue(biome.func_203944_q().func_204109_b().func_196958_f());
		assertEquals(Biome.RainType.NONE, biome.func_201851_b());
		// Colour integers are compared as stored, and the last two methods return -1.
		assertEquals(-10040065, biome.func_185361_o());
		assertEquals(-10040065, biome.func_204274_p());
		assertEquals(-6684673, biome.func_225529_c_());
		assertEquals(-1, biome.func_225528_a_(0, 0));
		assertEquals(-1, biome.func_225527_a_());
	}
}
