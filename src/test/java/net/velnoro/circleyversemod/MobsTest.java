/*
 * Checks the mod's mobs against fixed numbers: where they spawn, their goals, attributes, drops,
 * sounds and renderer textures. Every test relies on TestGame.load having run in the @BeforeAll
 * hook, then builds mobs through TestGame, mostly in a world from TestGame.overworld. Private
 * helpers turn game state into plain values that assertions can compare: a goal selector becomes
 * one string, a biome yields its monster spawn entry, and a killed mob yields the list of items it
 * left. The cloudie test runs three mob types through one loop over parallel arrays.
 */
package net.velnoro.circleyversemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.velnoro.circleyversemod.block.CloudBlockBlock;
import net.velnoro.circleyversemod.entity.CreeperBlueEyesEntity;
import net.velnoro.circleyversemod.entity.MediumCloudieEntity;
import net.velnoro.circleyversemod.entity.MiniCloudieEntity;
import net.velnoro.circleyversemod.entity.StrongMiniCloudieEntity;
import net.velnoro.circleyversemod.entity.SunAndCloudPhase1Entity;
import net.velnoro.circleyversemod.entity.SunAndCloudPhase2Entity;
import net.velnoro.circleyversemod.item.CreeperBlueFragmentItem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.registries.ForgeRegistries;

public class MobsTest {
	/**
	 * Runs once before any test in the class, because every test reads registries and holder
	 * fields that the launch fills.
	 */
	@BeforeAll
	static void load() throws Exception {
		TestGame.load();
	}

	/**
	 * Prints each goal of the selector as its number from func_220771_h followed by a short name,
	 * joined with commas, e.g. "1 TemptGoal, 5 MeleeAttackGoal". The order is the iteration order
	 * of field_220892_d, and the expected strings in the tests depend on it.
	 */
	private static String goals(GoalSelector selector) throws ReflectiveOperationException {
		List<String> goals = new ArrayList<>();
		for (PrioritizedGoal goal : selector.field_220892_d) {
			Goal inner = goal.func_220772_j();
			// An anonymous class has an empty simple name, so its superclass names the goal
			// instead.
			Class<?> type = inner.getClass().isAnonymousClass() ? inner.getClass().getSuperclass() : inner.getClass();
			// A goal whose nearest named class is Goal itself would only print Goal, so it is
			// labelled charge.
			String name = type == Goal.class ? "charge" : type.getSimpleName();
			// Target goals for different classes would otherwise print alike, so the class read
			// reflectively from field_75307_b is appended, as in
			// NearestAttackableTargetGoal(PlayerEntity).
			if (name.equals("NearestAttackableTargetGoal"))
				name += "(" + ((Class<?>) TestGame.field(inner, "field_75307_b")).getSimpleName() + ")";
			goals.add(goal.func_220771_h() + " " + name);
		}
		return String.join(", ", goals);
	}

	/**
	 * Returns the first MONSTER entry of the named biome whose type is the given one, or null when
	 * there is none; the tests assert null to show that a mob does not spawn in a biome.
	 */
	private static Biome.SpawnListEntry spawnEntry(String biome, EntityType<?> type) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_76747_a(EntityClassification.MONSTER).stream()
				.filter(entry -> entry.field_200702_b == type).findFirst().orElse(null);
	}

	private static double attribute(MobEntity mob, net.minecraft.entity.ai.attributes.IAttribute attribute) {
		return mob.func_110148_a(attribute).func_111126_e();
	}

	/**
	 * Spawns the mob at 0, 64, 0 in a world from a new server and deals it 10000 damage from a
	 * source built with a new PlayerEntity. It then lists the item of every item entity in that
	 * world, so the list holds only what this death dropped, and an empty list means no drop.
	 */
	private static List<Item> dropsOnDeath(EntityType<?> type) {
		World world = TestGame.overworld();
		MobEntity mob = TestGame.spawn(type, world, 0, 64, 0);
		mob.func_70097_a(DamageSource.func_76365_a(new PlayerEntity(world)), 10000);
		return TestGame.entities(world, ItemEntity.class).stream().map(item -> item.func_92059_d().func_77973_b()).collect(Collectors.toList());
	}

	@Test
	void theBlueEyedCreeperSpawnsInPlainsWithItsGoalsAttributesAndFragmentDrop() throws Exception {
		// The entry's three numbers are compared as one list, so plains must give 15, 1 and 4 in
		// exactly that field order.
		Biome.SpawnListEntry plains = spawnEntry("minecraft:plains", CreeperBlueEyesEntity.entity);
		assertEquals(Arrays.asList(15, 1, 4), Arrays.asList(plains.field_76292_a, plains.field_76301_c, plains.field_76299_d));
		assertEquals(null, spawnEntry("circleyverse_mod:cloud_biome", CreeperBlueEyesEntity.entity));
		// The creeper is created but never added to a world; its goals and attributes are read
		// straight from the new object.
		MobEntity creeper = (MobEntity) CreeperBlueEyesEntity.entity.func_200721_a(TestGame.overworld());
		// field_70714_bg and field_70715_bh are the two selectors, read reflectively; the expected
		// strings fix each goal's number and the order in which the set yields the goals.
		assertEquals("1 TemptGoal, 5 MeleeAttackGoal, 6 RandomWalkingGoal, 7 FollowMobGoal, 8 LeapAtTargetGoal, 9 LookRandomlyGoal",
				goals((GoalSelector) TestGame.field(creeper, "field_70714_bg")));
		assertEquals("2 HurtByTargetGoal, 3 NearestAttackableTargetGoal(PlayerEntity), 4 NearestAttackableTargetGoal(ServerPlayerEntity)",
				goals((GoalSelector) TestGame.field(creeper, "field_70715_bh")));
		// Compared with a 1e-9 tolerance because 0.28 has no exact double form; the whole numbers
		// below compare exactly.
		assertEquals(0.28, attribute(creeper, SharedMonsterAttributes.field_111263_d), 1e-9);
		assertEquals(10, attribute(creeper, SharedMonsterAttributes.field_111267_a));
		assertEquals(10, creeper.func_110143_aJ());
		assertEquals(0, attribute(creeper, SharedMonsterAttributes.field_188791_g));
		assertEquals(3, attribute(creeper, SharedMonsterAttributes.field_111264_e));
		// Exactly one drop, the blue fragment; a second drop or no drop fails the list comparison.
		assertEquals(Arrays.asList(CreeperBlueFragmentItem.block), dropsOnDeath(CreeperBlueEyesEntity.entity));
		assertNotNull(creeper.func_184639_G());
		// The sound must be the registered instance under the vanilla key entity.creeper.hurt, not
		// merely an equal object.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt")), creeper.func_184639_G());
	}

	@Test
	void theCloudiesFlyChargeTheirTargetTakeNoFallDamageSpawnInTheCloudBiomeAndDrop() throws Exception {
		// types, reach, speed, damage, spawns and drops are parallel arrays indexed by i, so each
		// new cloudie needs one entry at the same position in every array.
		EntityType<?>[] types = {MiniCloudieEntity.entity, MediumCloudieEntity.entity, StrongMiniCloudieEntity.entity};
		// reach holds squared distances: for 32 the boundary lies at sqrt(32) ≈ 5.66 blocks, and
		// the probes below straddle it by 0.5.
		double[] reach = {32, 64, 48};
		double[] speed = {1, 2, 1.5};
		double[] damage = {2, 7, 3};
		int[][] spawns = {{90, 1, 10}, {50, 2, 4}, {70, 2, 6}};
		// The medium cloudie drops nothing, which is why its entry is an empty list.
		List<List<Item>> drops = Arrays.asList(Arrays.asList(CloudBlockBlock.block.func_199767_j()), Arrays.asList(), Arrays.asList(Items.field_151042_j));
		for (int i = 0; i < types.length; i++) {
			World world = TestGame.overworld();
			MobEntity cloudie = TestGame.spawn(types[i], world, 0, 64, 0);
			String name = types[i].getRegistryName().toString();
			// The flag is cleared, and one tick must set it again, so the mob restores it during
			// ticking.
			cloudie.func_189654_d(false);
			cloudie.func_70071_h_();
			assertTrue(cloudie.func_189652_ae(), name);
			// Both calls must report no effect, and the value from func_110143_aJ must stay equal
			// to func_110138_aP.
			assertFalse(cloudie.func_70097_a(DamageSource.field_76379_h, 5), name);
			assertFalse(cloudie.func_225503_b_(30, 1), name);
			assertEquals(cloudie.func_110138_aP(), cloudie.func_110143_aJ(), name);
			// A blue-eyed creeper three blocks along x is the target; its starting value of 10 is
			// what the later hit check subtracts from.
			MobEntity target = TestGame.spawn(CreeperBlueEyesEntity.entity, world, 3, 64, 0);
			cloudie.func_70624_b(target);
			// Takes the first goal that the set yields, which must be the charge goal for the
			// assertions below to hold.
			Goal charge = ((GoalSelector) TestGame.field(cloudie, "field_70714_bg")).field_220892_d.iterator().next().func_220772_j();
			// With a target set, the goal must agree to start. Starting it aims the movement
			// controller at the target's eye position from func_174824_e(1), using the type's
			// speed.
			assertTrue(charge.func_75250_a(), name);
			charge.func_75249_e();
			MovementController move = cloudie.func_70605_aq();
			Vec3d eyes = target.func_174824_e(1);
			assertEquals(Arrays.asList(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c, speed[i]),
					Arrays.asList(move.func_179917_d(), move.func_179919_e(), move.func_179918_f(), move.func_75638_b()), name);
			assertTrue(charge.func_75253_b(), name);
			// For the mini cloudie, inside = sqrt(32) - 0.5 ≈ 5.16, and the next probe sits at ≈
			// 6.16, one on each side of the reach.
			double inside = Math.sqrt(reach[i]) - 0.5;
			target.func_70107_b(inside, 64, 0);
			charge.func_75246_d();
			// Within reach, a tick moves the aim's x to the target's new x.
			assertEquals(inside, move.func_179917_d(), 1e-9, name + " re-aims within reach");
			target.func_70107_b(Math.sqrt(reach[i]) + 0.5, 64, 0);
			charge.func_75246_d();
			// Out of reach, the aim keeps the last x, ≈ 5.16 for the mini cloudie.
			assertEquals(inside, move.func_179917_d(), 1e-9, name + " keeps its course out of reach");
			assertEquals(10, target.func_110143_aJ(), name);
			// At 0.2 blocks apart the two boxes overlap, so one tick must deal the type's damage:
			// 10 - 2 = 8 for the mini cloudie, within a 1e-6 tolerance.
			target.func_70107_b(0.2, 64, 0);
			charge.func_75246_d();
			assertEquals(10 - damage[i], target.func_110143_aJ(), 1e-6, name + " hits when the boxes meet");
			// Each cloudie must spawn in the cloud biome with the numbers from spawns[i], and must
			// not spawn in plains.
			Biome.SpawnListEntry entry = spawnEntry("circleyverse_mod:cloud_biome", types[i]);
			assertEquals(Arrays.asList(spawns[i][0], spawns[i][1], spawns[i][2]), Arrays.asList(entry.field_76292_a, entry.field_76301_c, entry.field_76299_d), name);
			assertEquals(null, spawnEntry("minecraft:plains", types[i]), name);
			assertEquals(drops.get(i), dropsOnDeath(types[i]), name);
		}
	}

	@Test
	void sunAndCloudPhaseOneIsNamedStaysRefusesItsFourDamagesAndSpraysParticles() {
		List<IParticleData> particles = new ArrayList<>();
		// The test builds its own World whose func_195594_a only records the particle, so every
		// particle the boss emits is counted.
		World world = new World(new MinecraftServer(), DimensionType.field_223227_a_) {
			@Override
			public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
				particles.add(particle);
			}
		};
		MobEntity boss = TestGame.spawn(SunAndCloudPhase1Entity.entity, world, 0, 64, 0);
		assertEquals("Sun & Cloud", boss.func_200201_e().func_150261_e());
		assertTrue(boss.func_174833_aM());
		assertTrue(boss.func_104002_bU());
		assertFalse(boss.func_213397_c(10000));
		// Each of the four sources must be refused; the source's field_76373_n string labels the
		// failing case.
		for (DamageSource refused : new DamageSource[]{DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e,
				DamageSource.field_180137_b})
			assertFalse(boss.func_70097_a(refused, 10), refused.field_76373_n);
		// The refused hits left the value at 150, and the fifth source must then take exactly its
		// 10, leaving 140.
		assertEquals(150, boss.func_110143_aJ());
		assertTrue(boss.func_70097_a(DamageSource.field_76377_j, 10));
		assertEquals(140, boss.func_110143_aJ());
		// Each tick must add exactly five particles: 5 after the first tick, 10 after the second.
		boss.func_70071_h_();
		assertEquals(5, particles.size());
		boss.func_70071_h_();
		assertEquals(10, particles.size());
	}

	@Test
	void onTheClientEachMobHasItsRendererWithAnExistingTexture() {
		// The mod's renderers reach this new manager only through
		// RenderingRegistry.loadEntityRenderers, so a type without a registered renderer fails
		// here.
		EntityRendererManager manager = new EntityRendererManager();
		net.minecraftforge.fml.client.registry.RenderingRegistry.loadEntityRenderers(manager);
		EntityType<?>[] types = {CreeperBlueEyesEntity.entity, MiniCloudieEntity.entity, MediumCloudieEntity.entity, StrongMiniCloudieEntity.entity,
				SunAndCloudPhase1Entity.entity, SunAndCloudPhase2Entity.entity};
		// Texture base names, parallel to types: creeperblueeyes must resolve to
		// circleyverse_mod:textures/creeperblueeyes.png.
		String[] textures = {"creeperblueeyes", "minicloudie", "mediumcloudie", "strongminicloudie", "sunandcloud", "angrysunandcloud"};
		World world = TestGame.overworld();
		for (int i = 0; i < types.length; i++) {
			Entity entity = types[i].func_200721_a(world);
			EntityRenderer<? super Entity> renderer = manager.func_78713_a(entity);
			ResourceLocation texture = renderer.func_110775_a(entity);
			assertEquals(new ResourceLocation("circleyverse_mod:textures/" + textures[i] + ".png"), texture);
			// The texture file must also exist on the classpath, at a path built from namespace
			// and path, e.g. /assets/circleyverse_mod/textures/creeperblueeyes.png.
			assertNotNull(getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()), texture.toString());
		}
	}
}
