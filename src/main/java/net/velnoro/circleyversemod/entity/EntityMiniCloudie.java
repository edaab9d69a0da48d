/*
 * Defines a flying hostile mob and its model, and registers both with Forge. initElements queues
 * an entity entry under circleyverse_mod:mini_cloudie, init adds natural spawns in the cloud
 * biome, and client-side preInit binds a RenderLiving that draws ModelMiniCloudie with one fixed
 * texture. EntityCustom installs a flying navigator and an EntityFlyHelper in its constructor. Its
 * custom priority-1 goal then steers that helper toward the current target and strikes once in
 * reach, while other goals wander to random points within 16 on every axis. The tick re-applies
 * func_189654_d(true), and that override always forwards true to super.
 */
package net.velnoro.circleyversemod.entity;

import java.util.Random;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.block.BlockCloudBlock;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class EntityMiniCloudie extends ElementsCircleyverseModMod.ModElement {
	/**
	 * Passed with the mini_cloudie key to id() in initElements; the strong variant uses 5, so each
	 * entity class keeps its own number.
	 */
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;

	public EntityMiniCloudie(ElementsCircleyverseModMod instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier lambda, so EntityEntryBuilder runs only when
		// elements.entities is consumed, not during this call. tracker(64, 3, true) sets Forge's
		// tracking range, update interval and velocity-update flag, and the two egg() ints are the
		// spawn-egg colours.
		elements.entities.add(() -> {
            return EntityEntryBuilder.create()
                    .entity(EntityCustom.class)
                    .id(new ResourceLocation("circleyverse_mod", "mini_cloudie"), ENTITYID)
                    .name("mini_cloudie")
                    .tracker(64, 3, true).egg(-256, -3355444).build();
        });
	}

	@Override
    public void init(FMLInitializationEvent event) {
        // A one-element array, so spawns are limited to whatever biome the registry returns for
        // circleyverse_mod:cloud_biome.
        Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("circleyverse_mod:cloud_biome"))};
        // Forge addSpawn: weight 90 and groups of 1 to 10, counted in the MONSTER category.
        EntityRegistry.addSpawn(EntityCustom.class, 90, 1, 10, EnumCreatureType.MONSTER, spawnBiomes);
    }

	@SideOnly(Side.CLIENT)
	@Override
    public void preInit(FMLPreInitializationEvent event) {
        // Client only. The factory lambda builds a fresh RenderLiving with its own
        // ModelMiniCloudie and a 0.5 shadow size each time Forge asks for this entity's renderer.
        // func_110775_a ignores its argument, so every instance gets the same texture.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> {
                    return new RenderLiving(renderManager, new ModelMiniCloudie(), 0.5f) {
                        @Override
                        protected ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("circleyverse_mod:textures/minicloudie.png");
                        }
                    };
                });
    }

    public static class EntityCustom extends EntityMob {

        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.8f, 0.8f);
            field_70728_aV = 5;
            // Set to false here, while EntityStrongMiniCloudie sets the same field to true; this
            // is the only constructor difference between the two.
            field_70178_ae = false;
            func_94061_f(false);
            // Both the navigator and field_70765_h are replaced with flying versions. The custom
            // attack goal's calls to field_70765_h.func_75642_a therefore go through
            // EntityFlyHelper.
            field_70699_by = new PathNavigateFlying(this, field_70170_p);
            field_70765_h = new EntityFlyHelper(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Custom goal registered with the lowest number in this method. It flies straight at
            // the target instead of pathing, and hands off to melee only through func_70652_k in
            // its update.
            this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
                {
                    this.func_75248_a(1);
                }

                // Starts only when func_70638_az() is non-null and func_70605_aq().func_75640_a()
                // is false.
                public boolean func_75250_a() {
                    if (EntityCustom.this.func_70638_az() != null) {
                        if (!EntityCustom.this.func_70605_aq().func_75640_a()) {
                            return true;
                        }
                    }
                    return false;
                }

                // Uses the opposite func_75640_a() test from func_75250_a: starting needs false
                // and continuing needs true. The null check comes before func_70089_S(), so a
                // cleared target ends the goal instead of throwing.
                public boolean func_75253_b() {
                    return EntityCustom.this.func_70605_aq().func_75640_a() && EntityCustom.this.func_70638_az() != null
                            && EntityCustom.this.func_70638_az().func_70089_S();
                }

                // Reads the target without a null check, relying on func_75250_a having required
                // one. It aims field_70765_h at the vector from func_174824_e(1), with 1 as the
                // last argument (1.5 in the strong variant).
                public void func_75249_e() {
                    EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
                    Vec3d vec3d = livingentity.func_174824_e(1);
                    EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
                }

                // Each update either attacks or re-aims. If the func_70068_e result is within
                // getAttackReachSq, the target is hit via func_70652_k; otherwise, if the result
                // is below 32, the helper is re-aimed at the target's vector. At 32 or more
                // nothing happens on this update.
                public void func_75246_d() {
                    EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
                    double distCompare = EntityCustom.this.func_70068_e(livingentity);
                    double d4 = this.getAttackReachSq(livingentity);
                    if (distCompare <= d4) {
                        EntityCustom.this.func_70652_k(livingentity);
                    } else if (distCompare < 32) {
                        Vec3d vec3d = livingentity.func_174824_e(1);
                        EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
                    }
                }

                // Threshold compared with the func_70068_e result. With field_70130_N and
                // field_70131_O both 0.8 and a target whose field_70131_O is 1.8, it is
                // (0.8*1.5)*(0.8*1.5)+1.8 = 1.44+1.8 = 3.24.
                protected double getAttackReachSq(EntityLivingBase attackTarget) {
                    return (EntityCustom.this.field_70130_N * 1.5) * (EntityCustom.this.field_70131_O * 1.5) + attackTarget.field_70131_O;
                }
            });
            // Standard melee goal at speed 1.2, with true so it keeps chasing a target it cannot
            // currently path to.
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.2, true));
            // Target selectors for the blue-eyes creeper entity, then EntityPlayer, then
            // EntityPlayerMP, each with sight checking on and the nearby-only flag off.
            this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityCreeperBlueEyes.EntityCustom.class, true, false));
            this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
            this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
            // Wander goal with a custom destination at speed 0.8. Each axis, including height, is
            // offset from field_70165_t, field_70163_u and field_70161_v by (nextFloat()*2-1)*16,
            // a value in [-16, 16). For example, nextFloat 0.75 gives +8 and 0.25 gives -8.
            this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.8, 20) {
            	
                @Override
                protected Vec3d func_190864_f() {
                    Random random = EntityCustom.this.func_70681_au();
                    double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
                    double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
                    return new Vec3d(dir_x, dir_y, dir_z);
                }
            });
            this.field_70714_bg.func_75776_a(7, new EntityAILeapAtTarget(this, 1f));
            // Retaliation selector: true makes nearby allies join in, and the empty Class array
            // excludes no types.
            this.field_70715_bh.func_75776_a(8, new EntityAIHurtByTarget(this, true, new Class[0]));
            // A second, plain EntityAIWander at 9, behind the custom one at 6.
            this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, 1));
            this.field_70714_bg.func_75776_a(10, new EntityAIFollow(this, 1, 20, 20));
            this.field_70714_bg.func_75776_a(11, new EntityAILookIdle(this));
        }

        
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected Item func_146068_u() {
            // Builds a one-count ItemStack of BlockCloudBlock.block only to read its Item back via
            // func_77973_b().
            return new ItemStack(BlockCloudBlock.block, 1).func_77973_b();
        }

        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        
        /**
         * The same registry lookup for every DamageSource; ds is not consulted.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.irongolem.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        /**
         * Empty body: whatever distance and damageMultiplier are passed, nothing happens.
         */
        public void func_180430_e(float distance, float damageMultiplier) {
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Reference comparison against the shared DamageSource.field_76379_h instance. That
            // source is refused with false before super runs, and every other source goes through
            // unchanged.
            if (source == DamageSource.field_76379_h) {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            // Each lookup is checked for null before its base value is set, so an attribute
            // missing after super.func_110147_ax() is skipped rather than dereferenced. The base
            // values are 0, 0.3, 5 and 2.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2);
            // field_193334_e is added to the map first, and the unguarded lookup on the next line
            // relies on that registration; keep these two lines in this order.
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
        }

        @Override
        public void func_70071_h_() {
            // super runs first, then func_189654_d(true) is reasserted, so any change made during
            // the super call is overwritten on every tick.
            super.func_70071_h_();
            this.func_189654_d(true);
        }

        /**
         * Empty override: the y, onGroundIn, state and pos values are discarded.
         */
        @Override
        protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        }

        @Override
        public void func_189654_d(boolean send) {
            // The send argument is ignored and super always receives true, so a caller passing
            // false gets the same effect as true.
            super.func_189654_d(true);
        }

    }

    public static class ModelMiniCloudie extends ModelBase {
        private final ModelRenderer bb_main;

        public ModelMiniCloudie() {
            // Texture sheet is 32 by 32; the UV origins (0,0) and (0,11) used below must fit
            // inside it.
            field_78090_t = 32;
            field_78089_u = 32;

            bb_main = new ModelRenderer(this);
            // Root pivot at y 24, with both boxes extending upward from it. The 8x3x8 base spans y
            // -3 to 0 and x/z -4 to 4. The 6x6x6 box spans y -9 to -3 and x/z -3 to 3, so it sits
            // centred directly on the base.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -4.0F, -3.0F, -4.0F, 8, 3, 8, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 11, -3.0F, -9.0F, -3.0F, 6, 6, 6, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
            // Only bb_main is drawn, scaled by scaleFactor; none of the pose arguments affect what
            // is rendered here.
            bb_main.func_78785_a(scaleFactor);
        }

        /**
         * Overwrites the three fields rather than adding to them, so a second call replaces the
         * first.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
            // Only delegates to super, so this override changes nothing.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        }
    }

}
