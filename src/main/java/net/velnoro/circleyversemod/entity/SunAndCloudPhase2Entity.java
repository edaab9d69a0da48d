/*
 * Registers a second, stronger form of the same mob with a different texture. initElements builds
 * the type into the static entity field and queues only the entity, with no spawn egg.
 * registerModels binds the renderer on the client through the mod event bus. CustomEntity holds
 * the mob's stats, goals, sounds, immunities and particles. On death it drops one item from
 * SuperCloudGemItem.block beyond its normal drops, then passes itself and its killer to
 * TheBiggestCloudisGoneProcedureProcedure. initElements must run before the renderer or the packet
 * constructor reads the static field.
 */
package net.velnoro.circleyversemod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.item.SuperCloudGemItem;
import net.velnoro.circleyversemod.procedures.TheBiggestCloudisGoneProcedureProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@CircleyverseModModElements.ModElement.Tag
public class SunAndCloudPhase2Entity extends CircleyverseModModElements.ModElement {
	/**
	 * Null until initElements assigns it. The supplier, the renderer and the packet constructor
	 * read it only when called.
	 */
	public static EntityType entity = null;

	public SunAndCloudPhase2Entity(CircleyverseModModElements instance) {
		super(instance, 58);
		// Without this registration the model registry event never reaches registerModels and the
		// mob has no renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Same settings as the first form: monster class, 64-block tracking, updates every 3
		// ticks, fire immunity and a 1.2 by 1.3 hitbox. The registry name is different.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(1.2f, 1.3f)
				.func_206830_a("sun_and_cloud_phase_2").setRegistryName("sun_and_cloud_phase_2");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Shadow radius 1.2. The texture differs from the first form, while the model class has
		// the same geometry.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new ModelSunAndCloud(), 1.2f) {
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("circleyverse_mod:textures/angrysunandcloud.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The client-side path from the spawn packet, which relies on the static type already
			// being set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Gives 200 experience and keeps AI on. It always shows the "Angry Sun & Cloud" name
			// tag and is marked persistent.
			field_70728_aV = 200;
			func_94061_f(false);
			func_200203_b(new StringTextComponent("Angry Sun & Cloud"));
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The priorities match the first form. The leap strength drops to 1 and the melee
			// chase speed rises to 1.6; true keeps it pursuing out of sight.
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.6, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Never despawns because of distance from players.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the normal special drops and adds exactly one stack of a single item,
			// whatever the looting level.
			this.func_199701_a_(new ItemStack(SuperCloudGemItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("circleyverse_mod:entity.sunandcloud.living"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall, cactus, drowning and lightning damage, matched by identity, are ignored with
			// false. Everything else is handled normally.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The killer may be null when the damage has no true source. HashMap accepts null
			// values, so the procedure then finds null under "sourceentity".
			Entity sourceentity = source.func_76346_g();
			{
				Entity entity = this;
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("sourceentity", sourceentity);
				TheBiggestCloudisGoneProcedureProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Stronger than the first form: speed 0.4, max health 150, armor 10. Attack damage is
			// registered if absent so that setting it to 15 cannot hit null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}

		@Override
		public void func_70636_d() {
			// Spawns 7 particles per tick in the unit cube above the mob's position corner. Speeds
			// are (nextFloat − 0.5) × about 1.5, a range of roughly −0.75 to 0.75; a nextFloat of
			// 0.9 gives 0.6.
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			for (int l = 0; l < 7; ++l) {
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				double xSpeed = (random.nextFloat() - 0.5) * 1.500000001490116;
				double ySpeed = (random.nextFloat() - 0.5) * 1.500000001490116;
				double zSpeed = (random.nextFloat() - 0.5) * 1.500000001490116;
				field_70170_p.func_195594_a(ParticleTypes.field_197613_f, particleX, particleY, particleZ, xSpeed, ySpeed, zSpeed);
			}
		}
	}

	/**
	 * The geometry matches the first form's model: three stacked cloud slabs, a centred 10-unit
	 * head and two 4-unit arms on a 128×128 texture.
	 */
	public static class ModelSunAndCloud extends EntityModel<Entity> {
		private final ModelRenderer cloud;
		private final ModelRenderer head;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;

		public ModelSunAndCloud() {
			field_78090_t = 128;
			field_78089_u = 128;

			cloud = new ModelRenderer(this);
			// Slabs run from box y −9 to 0 under a pivot at y 24, with the wider 14-unit slab in
			// the middle layer.
			cloud.func_78793_a(0.0F, 24.0F, 0.0F);
			cloud.func_78784_a(0, 32).func_228303_a_(-6.0F, -3.0F, -6.0F, 12.0F, 3.0F, 12.0F, 0.0F, false);
			cloud.func_78784_a(0, 17).func_228303_a_(-6.0F, -9.0F, -6.0F, 12.0F, 3.0F, 12.0F, 0.0F, false);
			cloud.func_78784_a(0, 0).func_228303_a_(-7.0F, -6.0F, -7.0F, 14.0F, 3.0F, 14.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// Pivot plus box offset places the head at x −5 to 5, y 5 to 15, z −5 to 5.
			head.func_78793_a(7.0F, 16.0F, -7.0F);
			head.func_78784_a(38, 38).func_228303_a_(-12.0F, -11.0F, 2.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

			leftarm = new ModelRenderer(this);
			// The arms end up at x −13 to −9 and 9 to 13, mirrored about the model's centre.
			leftarm.func_78793_a(-9.0F, 14.0F, -2.0F);
			leftarm.func_78784_a(42, 0).func_228303_a_(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(13.0F, 14.0F, -2.0F);
			rightarm.func_78784_a(36, 17).func_228303_a_(-4.0F, -4.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Each part is drawn with the shared matrix stack, light and overlay, in the order
			// cloud, head, left arm, right arm.
			cloud.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes rotation around x, y and z, in radians, onto the part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The arms are π apart in phase, so they alternate. With limbSwingAmount = 0, both stay
			// at 0.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
