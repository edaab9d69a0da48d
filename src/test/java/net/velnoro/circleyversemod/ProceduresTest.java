/*
 * Runs the mod's procedures through the game actions that trigger them: eating the cookie, hitting
 * with the cloud slammer, killing either boss phase and reading the boss sound. Each test takes a
 * world from TestGame.overworld and watches for results there, such as effects on the player,
 * spawned or dropped entities, and chat text caught by an overriding PlayerEntity. The last test
 * calls four executeProcedure methods directly with maps that lack one key, and expects one error
 * line per call and no effect.
 */
package net.velnoro.circleyversemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.velnoro.circleyversemod.entity.CreeperBlueEyesEntity;
import net.velnoro.circleyversemod.entity.MiniCloudieEntity;
import net.velnoro.circleyversemod.entity.SunAndCloudPhase1Entity;
import net.velnoro.circleyversemod.entity.SunAndCloudPhase2Entity;
import net.velnoro.circleyversemod.item.BlueSugarCookieItem;
import net.velnoro.circleyversemod.item.CloudSlammerItem;
import net.velnoro.circleyversemod.item.SuperCloudGemItem;
import net.velnoro.circleyversemod.procedures.BlueSugarCookieBoostProcedure;
import net.velnoro.circleyversemod.procedures.CloudSlammerProcedureProcedure;
import net.velnoro.circleyversemod.procedures.SunAndCloudPhase1to2Procedure;
import net.velnoro.circleyversemod.procedures.TheBiggestCloudisGoneProcedureProcedure;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ProceduresTest {
	@BeforeAll
	static void load() throws Exception {
		TestGame.load();
	}

	@Test
	void eatingTheBlueSugarCookieTakesOneAndGivesTheEaterSpeed() {
		World world = TestGame.overworld();
		PlayerEntity player = new PlayerEntity(world);
		// Three cookies go in; the stack handed back must hold 2, so eating spends exactly one.
		ItemStack stack = new ItemStack(BlueSugarCookieItem.block, 3);
		ItemStack left = BlueSugarCookieItem.block.func_77654_b(stack, world, player);
		assertEquals(2, left.func_190916_E());
		EffectInstance speed = player.func_70660_b(Effects.field_76424_c);
		assertNotNull(speed);
		// The effect only has to be present with a positive func_76459_b; no exact length is
		// fixed.
		assertTrue(speed.func_76459_b() > 0);
	}

	@Test
	void aCloudSlammerHitKillsACloudieAndLeavesOtherMobsAlive() {
		World world = TestGame.overworld();
		PlayerEntity player = new PlayerEntity(world);
		MobEntity cloudie = TestGame.spawn(MiniCloudieEntity.entity, world, 0, 64, 0);
		MobEntity creeper = TestGame.spawn(CreeperBlueEyesEntity.entity, world, 4, 64, 0);
		ItemStack slammer = new ItemStack(CloudSlammerItem.block);
		// Only the first hit's return value is checked; the second hit is judged by its effect on
		// the creeper.
		assertTrue(CloudSlammerItem.block.func_77644_a(slammer, cloudie, player));
		CloudSlammerItem.block.func_77644_a(slammer, creeper, player);
		assertFalse(cloudie.func_70089_S());
		assertTrue(creeper.func_70089_S());
		// The creeper must be untouched: still alive, with func_110143_aJ equal to func_110138_aP.
		assertEquals(creeper.func_110138_aP(), creeper.func_110143_aJ());
		// One hit per mob, two in all, must leave func_77952_i at 2.
		assertEquals(2, slammer.func_77952_i(), "each hit spends a use");
	}

	@Test
	void killingPhaseOneLeavesPhaseTwoInItsPlace() {
		World world = TestGame.overworld();
		// Spawned away from the origin so that the replacement's copied position is
		// distinguishable from a default.
		MobEntity phase1 = TestGame.spawn(SunAndCloudPhase1Entity.entity, world, 10, 70, -5);
		assertTrue(phase1.func_70097_a(DamageSource.func_76365_a(new PlayerEntity(world)), 1000));
		assertFalse(phase1.func_70089_S());
		// Exactly one phase-two entity must appear, at the same three coordinates and in the same
		// world object.
		List<SunAndCloudPhase2Entity.CustomEntity> phase2 = TestGame.entities(world, SunAndCloudPhase2Entity.CustomEntity.class);
		assertEquals(1, phase2.size());
		assertEquals(10, phase2.get(0).func_226277_ct_());
		assertEquals(70, phase2.get(0).func_226278_cu_());
		assertEquals(-5, phase2.get(0).func_226281_cx_());
		assertSame(world, phase2.get(0).field_70170_p);
	}

	@Test
	void killingPhaseTwoDropsASuperCloudGemAndTellsThePlayerWhoDidIt() {
		World world = TestGame.overworld();
		List<String> messages = new ArrayList<>();
		// This anonymous player keeps the text of every message sent to it through func_146105_b,
		// whatever the actionBar flag.
		PlayerEntity player = new PlayerEntity(world) {
			@Override
			public void func_146105_b(ITextComponent message, boolean actionBar) {
				messages.add(message.func_150261_e());
			}
		};
		MobEntity phase2 = TestGame.spawn(SunAndCloudPhase2Entity.entity, world, 0, 64, 0);
		// The player built into the damage source is the one that must receive the message.
		phase2.func_70097_a(DamageSource.func_76365_a(player), 1000);
		List<ItemEntity> drops = TestGame.entities(world, ItemEntity.class);
		// Exactly one item entity in the new world: the super cloud gem and nothing else.
		assertEquals(1, drops.size());
		assertSame(SuperCloudGemItem.block, drops.get(0).func_92059_d().func_77973_b());
		assertEquals(1, messages.size());
		// The text is lower-cased before matching, so only the words are fixed, not their case.
		assertTrue(messages.get(0).toLowerCase().contains("biggest cloud is gone"));
	}

	@Test
	void bothBossPhasesFindTheirLivingSound() {
		World world = TestGame.overworld();
		// One registered instance, looked up by circleyverse_mod:entity.sunandcloud.living, must
		// serve both phases, and the .ogg file must exist on the classpath.
		Object living = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("circleyverse_mod:entity.sunandcloud.living"));
		assertNotNull(living);
		assertSame(living, ((MobEntity) SunAndCloudPhase1Entity.entity.func_200721_a(world)).func_184639_G());
		assertSame(living, ((MobEntity) SunAndCloudPhase2Entity.entity.func_200721_a(world)).func_184639_G());
		assertNotNull(getClass().getResource("/assets/circleyverse_mod/sounds/sunandcloud_living.ogg"));
	}

	@Test
	void aProcedureWithoutItsKeyPrintsWhichAndDoesNothing() {
		World world = TestGame.overworld();
		PlayerEntity player = new PlayerEntity(world);
		// System.err is swapped for a buffer and restored in finally, so later tests print
		// normally even if a procedure throws.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush pushes each println into the buffer at once.
		System.setErr(new PrintStream(printed, true));
		try {
			// Empty maps: both procedures must report the missing entity key.
			BlueSugarCookieBoostProcedure.executeProcedure(new HashMap<>());
			CloudSlammerProcedureProcedure.executeProcedure(new HashMap<>());
			Map<String, Object> noWorld = new HashMap<>();
			noWorld.put("x", 1.0);
			noWorld.put("y", 2.0);
			noWorld.put("z", 3.0);
			// The coordinates are present, so world is the only missing key.
			SunAndCloudPhase1to2Procedure.executeProcedure(noWorld);
			Map<String, Object> noKiller = new HashMap<>();
			// entity is given but sourceentity is not.
			noKiller.put("entity", player);
			TheBiggestCloudisGoneProcedureProcedure.executeProcedure(noKiller);
		} finally {
			System.setErr(err);
		}
		// trim drops the final line break and \R splits on any line-break form, so a procedure
		// that printed two lines would break the count of 4.
		String[] lines = printed.toString().trim().split("\\R");
		assertEquals(4, lines.length);
		assertTrue(lines[0].contains("entity") && lines[0].contains("BlueSugarCookieBoost"), lines[0]);
		assertTrue(lines[1].contains("entity") && lines[1].contains("CloudSlammerProcedure"), lines[1]);
		assertTrue(lines[2].contains("world") && lines[2].contains("SunAndCloudPhase1to2"), lines[2]);
		assertTrue(lines[3].contains("sourceentity") && lines[3].contains("TheBiggestCloudisGone"), lines[3]);
		// Nothing may have run: the player has no effect and the world holds no phase-two entity.
		assertNull(player.func_70660_b(Effects.field_76424_c));
		assertTrue(TestGame.entities(world, SunAndCloudPhase2Entity.CustomEntity.class).isEmpty());
	}
}
