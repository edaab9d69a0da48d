/*
 * Registers a flying hostile cloud mob, its spawn egg, its spawns in a single cloud biome, and a
 * renderer with its own box model. initElements stores the EntityType in the static entity field,
 * which init, registerModels and the client-side constructor all read afterwards. CustomEntity
 * swaps in a flying movement controller and navigator and reapplies no-gravity every tick. It also
 * ignores fall and drowning damage and places a custom dash-at-target goal above its melee, leap
 * and wandering goals. ModelMediumCloudie draws four stacked boxes and has no animation.
 */
package net.velnoro.circleyversemod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@CircleyverseModModElements.ModElement.Tag
public class MediumCloudieEntity extends CircleyverseModModElements.ModElement {
	/**
	 * Null until initElements runs; every later reader depends on that order.
	 */
	public static EntityType entity = null;
	public MediumCloudieEntity(CircleyverseModModElements instance) {
		super(instance, 44);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Fire-immune, with a 0.8 by 0.8 hitbox, tracked within 64 blocks and updated every 3
		// ticks.
		entity = EntityType.Builder.<MediumCloudieEntity.CustomEntity>func_220322_a(MediumCloudieEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(MediumCloudieEntity.CustomEntity::new).func_220320_c()
				.func_220321_a(0.8f, 0.8f).func_206830_a("medium_cloudie").setRegistryName("medium_cloudie");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7602176, -9342607, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("medium_cloudie"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			// Only the mod's cloud biome matches. It gets weight 50, with groups of 2 to 4.
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("circleyverse_mod:cloud_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 50, 2, 4));
		}
		// Uses the same ground placement and monster spawn predicate as the walking mob element.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(MediumCloudieEntity.entity, renderManager -> {
			return new net.minecraft.client.renderer.entity.MobRenderer(renderManager, new ModelMediumCloudie(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("circleyverse_mod:textures/mediumcloudie.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<MediumCloudieEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// The flying controller turns at most 10 degrees per step and hovers in place. The
			// flying navigator plans paths through air to match.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies straight at the current target and attacks on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claims only the MOVE flag, so it competes with other movement goals but not
					// with look or target goals.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the move controller is idle, so it
					// never interrupts a move already under way.
					if (MediumCloudieEntity.CustomEntity.this.func_70638_az() != null && !MediumCloudieEntity.CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running only while the controller is still executing a move and the
					// target exists and is alive. Once the move finishes, the goal stops and can
					// start again on the next check if a target remains.
					return MediumCloudieEntity.CustomEntity.this.func_70605_aq().func_75640_a() && MediumCloudieEntity.CustomEntity.this.func_70638_az() != null
							&& MediumCloudieEntity.CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity target = MediumCloudieEntity.CustomEntity.this.func_70638_az();
					// The target is non-null here because the start check required it. The mob
					// flies toward the target's eye position at speed 2.
					Vec3d targetPos = target.func_174824_e(1);
					MediumCloudieEntity.CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 2);
				}

				@Override
				public void func_75246_d() {
					LivingEntity target = MediumCloudieEntity.CustomEntity.this.func_70638_az();
					// When the hitboxes overlap, the mob attacks directly. Otherwise it refreshes
					// its destination only within 8 blocks, since 64 is a squared distance. For
					// example, 6 blocks away gives 36, so it re-aims, while 10 blocks gives 100,
					// so it keeps flying to the old eye position.
					if (MediumCloudieEntity.CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						MediumCloudieEntity.CustomEntity.this.func_70652_k(target);
					} else {
						double distanceSq = MediumCloudieEntity.CustomEntity.this.func_70068_e(target);
						if (distanceSq < 64) {
							Vec3d targetPos = target.func_174824_e(1);
							MediumCloudieEntity.CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 2);
						}
					}
				}
			});
			// Melee at speed 2.5; true keeps pursuing a target it cannot see.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 2.5, true));
			// Targets in order: bees, checked by sight and only when nearby; then mini cloudies,
			// checked by sight; then strong mini cloudies; then players.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, BeeEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MiniCloudieEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, StrongMiniCloudieEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Wanders to a random point in the air within 16 blocks on each axis
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					// Speed 1, with a 1 in 20 chance to start. Each axis is offset by
					// (nextFloat*2-1)*16, which lies in [-16, 16). For example, nextFloat 0.75
					// gives +8 and 0.1 gives -12.8, including on the vertical axis.
					Random random = MediumCloudieEntity.CustomEntity.this.func_70681_au();
					double dir_x = MediumCloudieEntity.CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_y = MediumCloudieEntity.CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_z = MediumCloudieEntity.CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(9, new LeapAtTargetGoal(this, 1));
			// Revenge targeting with calls for help to the same class sits at priority 10, after
			// all the nearest-target goals.
			this.field_70715_bh.func_75776_a(10, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(11, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(12, new FollowMobGoal(this, 1, 64, 64));
			this.field_70714_bg.func_75776_a(13, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds nothing beyond the default drops.
			super.func_213333_a(source, looting, recentlyHitIn);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Ambient uses the illusioner sound, hurt uses the witch sound and death uses the
			// evoker sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Each step plays the wool step sound at volume 0.15 and pitch 1.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.step")), 0.15f, 1);
		}

		/**
		 * Empty, so fall state is never tracked here.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.death"));
		}

		/**
		 * Returns false without calling super, so a landing applies no fall damage.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		// Gravity is always kept off, whatever is requested
		@Override
		public void func_189654_d(boolean ignored) {
			// Passes true whatever the argument is, so no caller can turn gravity back on through
			// this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after the living tick, so the flag is set again every tick.
			this.func_189654_d(true);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall and drowning damage are refused outright, and false reports that no damage was
			// taken. Every other source goes through the normal path.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Set only when present: speed 0.23, max health 30, armor 5.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			// Attack damage 7 and flying speed 0.23 are registered first when absent, so their
			// unguarded sets never meet a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.23);
		}
	}

	/**
	 * A single-part model on a 64 by 64 texture. Rendering draws only the cloud part with the
	 * given light and overlay and ignores the colour arguments.
	 */
	public static class ModelMediumCloudie extends EntityModel<Entity> {
		private final ModelRenderer cloud;
		public ModelMediumCloudie() {
			field_78090_t = 64;
			field_78089_u = 64;
			cloud = new ModelRenderer(this);
			// The pivot is at y 24. The boxes below stack without gaps from y -14 to 0 relative to
			// it: an 8-wide cube on top, a thin 10-wide slab, a 12-wide core 4 high, and a thin
			// 10-wide base.
			cloud.func_78793_a(0.0F, 24.0F, 0.0F);
			cloud.func_78784_a(0, 27).func_228303_a_(-5.0F, -1.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);
			cloud.func_78784_a(0, 16).func_228303_a_(-5.0F, -6.0F, -5.0F, 10.0F, 1.0F, 10.0F, 0.0F, false);
			cloud.func_78784_a(0, 0).func_228303_a_(-6.0F, -5.0F, -6.0F, 12.0F, 4.0F, 12.0F, 0.0F, false);
			cloud.func_78784_a(32, 32).func_228303_a_(-4.0F, -14.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			cloud.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes a part's x, y and z rotations directly, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Empty, so the model keeps a fixed pose with no limb or head movement.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
