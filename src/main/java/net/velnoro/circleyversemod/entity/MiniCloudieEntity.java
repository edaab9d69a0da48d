/*
 * Registers a flying hostile mob, its spawn egg, its spawning in the mod's cloud biome and its
 * client renderer, and defines the mob's behaviour and model. initElements builds the static
 * entity type, and init, registerModels and the client-side constructor of CustomEntity all read
 * that field later, so it must be built first. CustomEntity keeps gravity off and steers through a
 * flying move controller, with a custom charge goal and stock goals sharing one goal selector by
 * priority. It takes no fall damage and drops a cloud block on death.
 */
package net.velnoro.circleyversemod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.block.CloudBlockBlock;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class MiniCloudieEntity extends CircleyverseModModElements.ModElement {
	/**
	 * Stays null until initElements runs, so init, registerModels and the packet constructor all
	 * depend on that order.
	 */
	public static EntityType entity = null;
	public MiniCloudieEntity(CircleyverseModModElements instance) {
		super(instance, 30);
		// Registering on the mod event bus is what lets the @SubscribeEvent registerModels method
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.8 by 0.8 hitbox, tracking range 64 and updates
		// every 3 ticks; the custom client factory lets the client build the entity from the spawn
		// packet.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 0.8f)
				.func_206830_a("mini_cloudie").setRegistryName("mini_cloudie");
		// The supplier reads entity only when the list is consumed, after the assignment above.
		elements.entities.add(() -> entity);
		// The two integers are the egg's primary and secondary colours; the egg goes in the misc
		// creative tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -256, -3355444, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("mini_cloudie"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Walks every registered biome, but only the one whose key equals cloud_biome gets past
		// the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("circleyverse_mod:cloud_biome")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 90, in groups of 1 to 10.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 90, 1, 10));
		}
		// Although the mob flies, natural spawns use ground placement on the heightmap that
		// ignores leaves, plus the monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow radius 0.5; every instance gets the same texture whatever its state.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelMiniCloudie(), 0.5f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("circleyverse_mod:textures/minicloudie.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet itself is not read; the static type is used, so it must already be built when
		 * the client spawns one.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience value 5, with AI explicitly left on.
			field_70728_aV = 5;
			func_94061_f(false);
			// Flying controller and navigator replace the ground defaults so movement and paths
			// work in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
		    this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}
		
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client invoke the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies straight at the current target and attacks on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
		         {
		            // Claims only MOVE, so look-only goals such as LookRandomlyGoal can run
		            // alongside it.
		            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
		         }

		         public boolean func_75250_a() {
		            // Starts only with a target and an idle move controller, so it does not
		            // override a move already in progress.
		            if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
		               return true;
		            } else {
		               return false;
		            }
		         }

		         public boolean func_75253_b() {
		            // Stops once the controller finishes the move or the target is gone or dead,
		            // letting it restart with a fresh aim.
		            return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
		         }

		         public void func_75249_e() {
		            LivingEntity livingentity = CustomEntity.this.func_70638_az();
		            Vec3d vec3d = livingentity.func_174824_e(1.0F);
		            // Aims at the target's eye position at speed 1.
		            CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1D);
		         }

		         public void func_75246_d() {
		            LivingEntity livingentity = CustomEntity.this.func_70638_az();
		            // Overlapping hitboxes count as contact, so the attack does not depend on
		            // melee reach.
		            if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
		               CustomEntity.this.func_70652_k(livingentity);
		            } else {
		               double distanceSq = CustomEntity.this.func_70068_e(livingentity);
		               // 32 is a squared distance, so re-aiming happens only within about 5.66
		               // blocks; farther away the aim set at start stays.
		               if (distanceSq < 32.0D) {
		                  Vec3d vec3d = livingentity.func_174824_e(1.0F);
		                  CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1D);
		               }
		            }
		         }
		      });
			// Lower numbers take precedence when goals compete for the same flags; the target
			// selector's priorities are ordered separately.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, CreeperBlueEyesEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			// Speed 0.8 with an execution chance of 20, and a custom point picker.
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is nextFloat*2-1 scaled by 16, from -16 up to but not
					// including 16; nextFloat 0.75 gives +8 blocks, and Y varies too, so wandering
					// goes up and down.
					double dir_x = CustomEntity.this.func_226277_ct_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_y = CustomEntity.this.func_226278_cu_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					double dir_z = CustomEntity.this.func_226281_cx_() + (random.nextFloat() * 2.0F - 1.0F) * 16.0F;
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(7, new LeapAtTargetGoal(this, 1));
			// Also alerts nearby mobs of this same class to the attacker.
			this.field_70715_bh.func_75776_a(8, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(9, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(10, new FollowMobGoal(this, 1.0, 20, 20));
			this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One cloud block is added after the standard drops.
			this.func_199701_a_(new ItemStack(CloudBlockBlock.block, 1));
		}

		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Wool step sound at volume 0.15 and pitch 1, whatever block is stepped on.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.step")), 0.15f, 1);
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.death"));
		}

		/**
		 * Together with the FALL check below and the empty fall-state update, this keeps the mob
		 * free of fall damage.
		 */
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Base values: movement speed 0.3, health 5, armor 0, attack damage 2, flying speed 0.3.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage and flying speed are registered first when absent, since setBaseValue
			// on a missing attribute would dereference null.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored, so every call, from any code, leaves gravity off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-asserts no gravity each tick after the base update.
			this.func_189654_d(true);
		}
	}
	public static class ModelMiniCloudie extends EntityModel<Entity> {
		private final ModelRenderer parts;
		public ModelMiniCloudie() {
			// 64 by 64 texture; the offsets below index into it.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.parts = new ModelRenderer(this);
			this.parts.func_78793_a(3.0F, 24.0F, -3.0F);
			// Three stacked boxes: 6x6x6 on top (Y -9 to -3), 10x2x8 in the middle (-3 to -1),
			// 8x1x6 at the bottom (-1 to 0), none inflated or mirrored.
			this.parts.func_78784_a(0, 10).func_228303_a_(-6.0F, -9.0F, 0.0F, 6, 6.0F, 6.0F, 0.0F, false);
			this.parts.func_78784_a(0, 0).func_228303_a_(-8.0F, -3.0F, -1.0F, 10.0F, 2.0F, 8.0F, 0.0F, false);
			this.parts.func_78784_a(18, 18).func_228303_a_(-7.0F, -1.0F, 0.0F, 8, 1.0F, 6.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws only parts and ignores the colour and alpha arguments, so renderer tints have
			// no effect.
			parts.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Empty, so the boxes keep their constructed pose and never animate.
		 */
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
