/*
 * Registers a flying cloud-shaped hostile mob that spawns only in the mod's cloud biome and draws
 * with its own four-box model on the client. The mob replaces its navigator and move helper with
 * flying versions. It keeps gravity off by overriding the gravity setter and reasserting the flag
 * every tick. Its first task is an inline charge task: it steers toward the target's position and
 * hits once in reach. The target list picks sheep, two kinds of mini cloudie and players, with the
 * hurt-by task last. Two damage sources are rejected outright, and the fall-related hooks are
 * emptied.
 */
package net.velnoro.circleyversemod.entity;

import java.util.Random;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class EntityMediumCloudie extends ElementsCircleyverseModMod.ModElement {
	/**
	 * Network id for this entry. It must not clash with the creeper's id of 1.
	 */
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;
	public EntityMediumCloudie(ElementsCircleyverseModMod instance) {
		super(instance, 44);
	}

	@Override
	public void initElements() {
		// Deferred through a supplier like the other entity. The egg's two colour ints are passed
		// as they are.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("circleyverse_mod", "medium_cloudie"), ENTITYID).name("medium_cloudie")
				.tracker(64, 3, true).egg(-7602176, -9342607).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = {

                Biome.field_185377_q.func_82594_a(new ResourceLocation("circleyverse_mod:cloud_biome")),
        };
		// The array holds a single biome. Spawn weight is 50 with groups of 2 to 4, counted as
		// monsters.
		EntityRegistry.addSpawn(EntityCustom.class, 50, 2, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMediumCloudie(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("circleyverse_mod:textures/mediumcloudie.png");
				}
			};
		});
	}

	/**
	 * Unlike the creeper, this mob flies, so movement, gravity and damage handling are all
	 * overridden below.
	 */
	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.8f, 0.8f);
			this.field_70728_aV = 20;

			this.field_70178_ae = true;
			this.func_94061_f(false);

			// The superclass constructor has already filled these two fields; they are replaced
			// here with a flying navigator and fly helper.
			this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Inline task at priority 1 with mutex value 1. It can start only when func_70638_az()
			// returns an entity and func_70605_aq().func_75640_a() is false. It continues only
			// while that call is true and the target's func_70089_S() holds, so start and continue
			// test opposite states of the same call.
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				{
					func_75248_a(1);
				}

				@Override
				public boolean func_75250_a() {
					if (EntityCustom.this.func_70638_az() != null && !EntityCustom.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					return EntityCustom.this.func_70605_aq().func_75640_a() && EntityCustom.this.func_70638_az() != null
							&& EntityCustom.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// On start, the fly helper is aimed once at the point func_70438_az's target
					// returns from func_174824_e(1), at speed 2.
					EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
					Vec3d vec3d = livingentity.func_174824_e(1);
					EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2);
				}

				@Override
				public void func_75246_d() {
					EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
					// distanceSq is a squared distance. Inside reach the mob hits directly. Below
					// 64, that is within 8 blocks, it only re-aims the fly helper. At 64 or more
					// nothing happens that tick. For example, 30 re-aims and 100 is ignored.
					double distanceSq = EntityCustom.this.func_70068_e(livingentity);
					if (distanceSq <= this.getAttackReachSq(livingentity)) {
						EntityCustom.this.func_70652_k(livingentity);
					} else if (distanceSq < 64) {
						Vec3d vec3d = livingentity.func_174824_e(1);
						EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2);
					}
				}

				// Squared reach from this mob's two size fields, each times 1.5, plus the target's
				// field_70131_O. If both of the mob's fields are 0.8 and the target's is 1.8,
				// reach is 0.8*1.5*0.8*1.5 + 1.8 = 3.24, about 1.8 blocks.
				protected double getAttackReachSq(EntityLivingBase attackTarget) {
					return EntityCustom.this.field_70130_N * 1.5 * EntityCustom.this.field_70131_O * 1.5 + attackTarget.field_70131_O;
				}
			});
			// Vanilla melee at speed factor 2.5 with long memory on, so chasing goes on without
			// sight.
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 2.5, true));
			// Sheep need sight and nearby-only checks. Mini cloudies need sight only. Strong mini
			// cloudies and players need neither.
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntitySheep.class, true, true));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMiniCloudie.EntityCustom.class, true, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityStrongMiniCloudie.EntityCustom.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, false, false));
			// Wander chance is 20, and the point-picking method is overridden so targets spread in
			// three dimensions. Each axis gets an offset of (nextFloat*2-1)*16, in [-16, 16). For
			// example, nextFloat 0.75 gives +8 on that axis, including vertically.
			this.field_70714_bg.func_75776_a(8, new EntityAIWander(this, 1, 20) {
				@Override
				protected Vec3d func_190864_f() {
					Random random = EntityCustom.this.func_70681_au();
					double dir_x = EntityCustom.this.field_70165_t + (random.nextFloat() * 2 - 1) * 16;
					double dir_y = EntityCustom.this.field_70163_u + (random.nextFloat() * 2 - 1) * 16;
					double dir_z = EntityCustom.this.field_70161_v + (random.nextFloat() * 2 - 1) * 16;
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(9, new EntityAILeapAtTarget(this, 1f));
			// Retaliation sits after every nearest-target task on the target list.
			this.field_70715_bh.func_75776_a(10, new EntityAIHurtByTarget(this, true, new Class[] {}));
			// A plain ground-style wander at priority 11 follows the flying wander at priority 8.
			this.field_70714_bg.func_75776_a(11, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(12, new EntityAIFollow(this, 1, 64, 64));
			this.field_70714_bg.func_75776_a(13, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.illusion_illager.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.witch.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.evocation_illager.death"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Returns null where the creeper returns its fragment item.
		 */
		protected Item func_146068_u() {
			return null;
		}

		/**
		 * The empty body means the superclass handling for these fallDistance and damageMultiplier
		 * arguments never runs.
		 */
		@Override
		public void func_180430_e(float fallDistance, float damageMultiplier) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two DamageSource constants are rejected by identity and return false before super is
			// reached. Every other source takes normal handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7);
			// The fifth attribute is registered on the map first, so the lookup right after finds
			// it and needs no null guard.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.23);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Runs after the superclass tick, so anything that cleared the flag during the tick is
			// undone before the next one.
			this.func_189654_d(true);
		}

		/**
		 * Also left empty, so the superclass logic for y, onGroundIn, state and pos is skipped on
		 * every call.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		// Gravity stays off no matter what is requested
		@Override
		public void func_189654_d(boolean flying) {
			super.func_189654_d(true);
		}
	}

	/**
	 * Four boxes hang on one renderer pivoted at y 24. Three flat layers of 10x2x10, 12x2x12 and
	 * 10x2x10 stack upward at y -2, -4 and -6, with an 8x8x8 cube from -14. The texture is 64 by
	 * 64, and each box's two leading ints pick its UV corner.
	 */
	public static class ModelMediumCloudie extends ModelBase {
		private final ModelRenderer bb_main;
	
		public ModelMediumCloudie() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 26, -5.0F, -2.0F, -5.0F, 10, 2, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -6.0F, -4.0F, -6.0F, 12, 2, 12, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 14, -5.0F, -6.0F, -5.0F, 10, 2, 10, 0.0F, false));
			bb_main.field_78804_l.add(new ModelBox(bb_main, 32, 32, -4.0F, -14.0F, -4.0F, 8, 8, 8, 0.0F, false));
		}
	
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the single renderer is drawn, at the given scale.
			bb_main.func_78785_a(scale);
		}
	
		/**
		 * Writes x, y and z into the renderer's three rotation fields in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor, Entity entity) {
			// Delegates to the base class and adds no pose changes, so the boxes keep their built
			// positions.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		}
	}

}
