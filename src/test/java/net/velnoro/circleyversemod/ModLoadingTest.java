/*
 * Checks what loading the mod leaves behind. Every block, item and entity type, and the biome,
 * must sit in the Forge registries under the circleyverse_mod namespace, and each class's static
 * holder field must point at the registered instance. A further test matches the six creative tabs
 * to their icons, their search bar setting and their keys in the English lang file. Identity is
 * checked with assertSame throughout, so a holder filled with a second, equal object fails.
 */
package net.velnoro.circleyversemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.velnoro.circleyversemod.block.BlueSugarWoodBlock;
import net.velnoro.circleyversemod.block.CloudBlockBlock;
import net.velnoro.circleyversemod.block.CloudGemBlockBlock;
import net.velnoro.circleyversemod.block.CloudwithSunAndCloudBlockBlock;
import net.velnoro.circleyversemod.block.SunAndCloudBlockBlock;
import net.velnoro.circleyversemod.entity.CreeperBlueEyesEntity;
import net.velnoro.circleyversemod.entity.MediumCloudieEntity;
import net.velnoro.circleyversemod.entity.MiniCloudieEntity;
import net.velnoro.circleyversemod.entity.StrongMiniCloudieEntity;
import net.velnoro.circleyversemod.entity.SunAndCloudPhase1Entity;
import net.velnoro.circleyversemod.entity.SunAndCloudPhase2Entity;
import net.velnoro.circleyversemod.item.BlueSugarCookieItem;
import net.velnoro.circleyversemod.item.CloudDimensionItem;
import net.velnoro.circleyversemod.item.CloudGemAxeItem;
import net.velnoro.circleyversemod.item.CloudGemItem;
import net.velnoro.circleyversemod.item.CloudGemPickaxeItem;
import net.velnoro.circleyversemod.item.CloudGemShovelItem;
import net.velnoro.circleyversemod.item.CloudGemSwordItem;
import net.velnoro.circleyversemod.item.CloudSlammerItem;
import net.velnoro.circleyversemod.item.CreeperBlueFragmentItem;
import net.velnoro.circleyversemod.item.SuperCloudGemItem;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModBlocksItemGroup;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModFoodsItemGroup;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModIgnitersItemGroup;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModItemsItemGroup;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModToolsItemGroup;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModWeaponsItemGroup;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.userdev.LaunchTesting;

public class ModLoadingTest {
	/**
	 * Every test reads holders that the launch fills, so the launch must come first.
	 */
	@BeforeAll
	static void load() throws Exception {
		TestGame.load();
	}

	@Test
	void loadingRegistersEveryBlockWithItsItemAndFillsTheHolders() throws Exception {
		// holders and names are parallel; each name is a path under circleyverse_mod.
		Block[] holders = {BlueSugarWoodBlock.block, CloudBlockBlock.block, CloudGemBlockBlock.block, CloudwithSunAndCloudBlockBlock.block,
				SunAndCloudBlockBlock.block};
		String[] names = {"blue_sugar_wood", "cloud_block", "cloud_gem_block", "cloudwith_sun_and_cloud_block", "sun_and_cloud_block"};
		for (int i = 0; i < names.length; i++) {
			// The registered block must be the holder itself. The item under the same name must be
			// a BlockItem that wraps that holder and sits in the blocks tab.
			assertSame(TestGame.block(names[i]), holders[i], names[i]);
			assertSame(holders[i], ((BlockItem) TestGame.item(names[i])).func_179223_d());
			assertSame(CircleyverseModBlocksItemGroup.tab, TestGame.item(names[i]).func_77640_w());
		}
		// load() has already launched before this line, and other test classes may have launched
		// too, so this call is at least the second.
		assertEquals("circleyverse_mod", LaunchTesting.launch(), "a second launch only names the mod");
	}

	@Test
	void loadingRegistersTheItemsEntitiesAndBiomeAndFillsTheHolders() {
		// Item holders, parallel to names; each must be the registered item itself.
		Item[] holders = {CloudGemItem.block, CreeperBlueFragmentItem.block, SuperCloudGemItem.block, CloudGemAxeItem.block, CloudGemPickaxeItem.block,
				CloudGemShovelItem.block, CloudGemSwordItem.block, CloudSlammerItem.block, BlueSugarCookieItem.block, CloudDimensionItem.block};
		String[] names = {"cloud_gem", "creeper_blue_fragment", "super_cloud_gem", "cloud_gem_axe", "cloud_gem_pickaxe", "cloud_gem_shovel",
				"cloud_gem_sword", "cloud_slammer", "blue_sugar_cookie", "cloud_dimension"};
		for (int i = 0; i < names.length; i++)
			assertSame(TestGame.item(names[i]), holders[i], names[i]);
		EntityType<?>[] types = {CreeperBlueEyesEntity.entity, MiniCloudieEntity.entity, MediumCloudieEntity.entity, StrongMiniCloudieEntity.entity,
				SunAndCloudPhase1Entity.entity, SunAndCloudPhase2Entity.entity};
		String[] typeNames = {"creeper_blue_eyes", "mini_cloudie", "medium_cloudie", "strong_mini_cloudie", "sun_and_cloud_phase_1", "sun_and_cloud_phase_2"};
		for (int i = 0; i < types.length; i++) {
			assertSame(types[i], ForgeRegistries.ENTITIES.getValue(new ResourceLocation("circleyverse_mod", typeNames[i])), typeNames[i]);
			// Only the first five types, indices 0 to 4, must have a spawn egg under the type's
			// own name; sun_and_cloud_phase_2 at index 5 must have none.
			assertEquals(i < 5, TestGame.item(typeNames[i]) instanceof SpawnEggItem, "spawn egg of " + typeNames[i]);
		}
		// The biome is only checked for presence here; MobsTest reads its spawn entries.
		assertNotNull(ForgeRegistries.BIOMES.getValue(new ResourceLocation("circleyverse_mod:cloud_biome")));
	}

	@Test
	void eachItemGroupShowsItsIconItemWithoutSearchBarUnderItsLangLabel() throws Exception {
		String lang;
		// Reads the whole lang file as one string, because the \A delimiter matches only at the
		// start of input.
		try (InputStream in = getClass().getResourceAsStream("/assets/circleyverse_mod/lang/en_us.json")) {
			lang = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
		}
		ItemGroup[] groups = {CircleyverseModBlocksItemGroup.tab, CircleyverseModFoodsItemGroup.tab, CircleyverseModIgnitersItemGroup.tab,
				CircleyverseModItemsItemGroup.tab, CircleyverseModToolsItemGroup.tab, CircleyverseModWeaponsItemGroup.tab};
		// Icons parallel to groups; the blocks tab's icon is the item of the blue sugar wood
		// block, and the others are item holders.
		Item[] icons = {BlueSugarWoodBlock.block.func_199767_j(), BlueSugarCookieItem.block, CloudDimensionItem.block, CreeperBlueFragmentItem.block,
				CloudGemPickaxeItem.block, CloudGemSwordItem.block};
		for (int i = 0; i < groups.length; i++) {
			// A null icon would mean a holder that was never filled.
			assertNotNull(icons[i]);
			assertSame(icons[i], groups[i].func_78016_d().func_77973_b());
			assertFalse(groups[i].hasSearchBar());
			// The label from func_78013_b must appear as the quoted key "itemGroup.<label>". The
			// JSON is not parsed, so any quoted occurrence in the raw text counts.
			assertTrue(lang.contains("\"itemGroup." + groups[i].func_78013_b() + "\""), groups[i].func_78013_b());
		}
		// Each icon needs an item. or block. key built from its registry name with ':' turned into
		// '.'; for example, circleyverse_mod:cloud_gem_sword gives
		// "item.circleyverse_mod.cloud_gem_sword".
		assertTrue(Arrays.stream(icons).allMatch(icon -> lang.contains("\"item." + icon.getRegistryName().toString().replace(':', '.') + "\"")
				|| lang.contains("\"block." + icon.getRegistryName().toString().replace(':', '.') + "\"")));
	}
}
