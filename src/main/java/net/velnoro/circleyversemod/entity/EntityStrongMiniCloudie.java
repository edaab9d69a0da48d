/*
 * Registers and defines a second flying hostile mob, built the same way as the mini cloudie but
 * with different numbers. initElements queues an entry under circleyverse_mod:strong_mini_cloudie,
 * init adds cloud-biome spawns, and client-side preInit renders ModelMiniCloudie with its own
 * texture. EntityCustom flies via PathNavigateFlying and EntityFlyHelper, and its top-priority
 * goal steers toward the target at 1.5 and strikes in reach. Compared with the other mob, it has a
 * 48 re-aim cut-off, melee at 1.7, 15 and 3 attribute values, 0.33 for two others, and
 * field_70178_ae set true. Its tick keeps forcing func_189654_d(true).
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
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
public class EntityStrongMiniCloudie extends ElementsCircleyverseModMod.ModElement {
    /**
     * Passed to id() in initElements with the strong_mini_cloudie key; the value differs from the
     * mini cloudie's 3.
     */
    public static final int ENTITYID = 5;
    public static final int ENTITYID_RANGED = 6;

    public EntityStrongMiniCloudie(ElementsCircleyverseModMod instance) {
        super(instance, 33);
    }

    @Override
    public void initElements() {
        // The entry is built lazily inside the supplier when elements.entities is consumed. It
        // uses the same tracker settings as the mini cloudie, and only the key, name and the two
        // egg() colour ints differ.
        elements.entities.add(() -> {
            return EntityEntryBuilder.create()
                    .entity(EntityCustom.class)
                    .id(new ResourceLocation("circleyverse_mod", "strong_mini_cloudie"), ENTITYID)
                    .name("strong_mini_cloudie")
                    .tracker(64, 3, true).egg(-26368, -6710887).build();
        });
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Spawning is restricted to the single biome the registry returns for
        // circleyverse_mod:cloud_biome.
        Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("circleyverse_mod:cloud_biome"))};
        // Forge addSpawn with weight 70 and groups of 2 to 6 in the MONSTER category, so it is
        // weighted lower but never appears alone.
        EntityRegistry.addSpawn(EntityCustom.class, 70, 2, 6, EnumCreatureType.MONSTER, spawnBiomes);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Runs only on the client. Each renderer the factory builds gets a new ModelMiniCloudie, a
        // 0.5 shadow size and the strongminicloudie texture, which func_110775_a returns
        // regardless of the entity.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> {
                    return new RenderLiving(renderManager, new ModelMiniCloudie(), 0.5f) {
                        @Override
                        protected ResourceLocation func_110775_a(Entity entity) {
                            return new ResourceLocation("circleyverse_mod:textures/strongminicloudie.png");
                        }
                    };
                });
    }

    public static class EntityCustom extends EntityMob {

        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.8f, 0.8f);
            field_70728_aV = 5;
            // true here, unlike the false set by EntityMiniCloudie.
            field_70178_ae = true;
            func_94061_f(false);
            // The flying navigator and EntityFlyHelper installed here are what
            // field_70765_h.func_75642_a reaches in the attack goal below.
            field_70699_by = new PathNavigateFlying(this, field_70170_p);
            field_70765_h = new EntityFlyHelper(this);
        }

        @Override
        protected void func_184651_r() {
            super.func_184651_r();
            // Top-priority goal that drives field_70765_h directly at the target. It switches to a
            // hit through func_70652_k once the reach check passes.
            this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
                {
                    this.func_75248_a(1);
                }

                // Eligible only with a non-null func_70638_az() and a false
                // func_70605_aq().func_75640_a().
                public boolean func_75250_a() {
                    if (EntityCustom.this.func_70638_az() != null) {
                        if (!EntityCustom.this.func_70605_aq().func_75640_a()) {
                            return true;
                        }
                    }
                    return false;
                }

                // Continues only while func_75640_a() is true, the target is non-null and it
                // passes func_70089_S(). The null check is evaluated first, which guards the
                // func_70089_S() call.
                public boolean func_75253_b() {
                    return EntityCustom.this.func_70605_aq().func_75640_a() && EntityCustom.this.func_70638_az() != null
                            && EntityCustom.this.func_70638_az().func_70089_S();
                }

                // Assumes a non-null target because func_75250_a required one, and issues the
                // first aim at func_174824_e(1) with 1.5 as the final argument.
                public void func_75249_e() {
                    EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
                    Vec3d vec3d = livingentity.func_174824_e(1);
                    EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
                }

                // The reach test wins over re-aiming. Inside getAttackReachSq the target is
                // struck; otherwise the helper is re-aimed only while the func_70068_e result is
                // below 48, and beyond that the update does nothing.
                public void func_75246_d() {
                    EntityLivingBase livingentity = EntityCustom.this.func_70638_az();
                    double distCompare = EntityCustom.this.func_70068_e(livingentity);
                    double d4 = this.getAttackReachSq(livingentity);
                    if (distCompare <= d4) {
                        EntityCustom.this.func_70652_k(livingentity);
                    } else if (distCompare < 48) {
                        Vec3d vec3d = livingentity.func_174824_e(1);
                        EntityCustom.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.5);
                    }
                }

                // For example, with both own dimensions at 0.8 and a target field_70131_O of 0.9,
                // the threshold is 1.2*1.2+0.9 = 1.44+0.9 = 2.34.
                protected double getAttackReachSq(EntityLivingBase attackTarget) {
                    return (EntityCustom.this.field_70130_N * 1.5) * (EntityCustom.this.field_70131_O * 1.5) + attackTarget.field_70131_O;
                }
            });
            // Melee goal at speed 1.7, with true so the chase persists without a current path.
            this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.7, true));
            // Three selectors, for the blue-eyes creeper entity, EntityPlayer and EntityPlayerMP,
            // each requiring sight but not limited to nearby targets.
            this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityCreeperBlueEyes.EntityCustom.class, true, false));
            this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
            this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
            // Custom wander at speed 1 with chance 20. Each coordinate is the current position
            // plus (nextFloat()*2-1)*16; for example, nextFloat 0.1 gives (0.2-1)*16 = -12.8, and
            // the height is randomised as well.
            this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1, 20) {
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
            // Retaliates against attackers, with true calling allies to help and no excluded
            // classes.
            this.field_70715_bh.func_75776_a(8, new EntityAIHurtByTarget(this, true, new Class[0]));
            this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, 1));
            // Follow goal built with 1, 30 and 30, where the mini cloudie passes 1, 20 and 20.
            this.field_70714_bg.func_75776_a(10, new EntityAIFollow(this, 1, 30, 30));
            this.field_70714_bg.func_75776_a(11, new EntityAILookIdle(this));
        }


        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected Item func_146068_u() {
            // Wraps Items.field_151042_j in a one-count stack only to read back its Item via
            // func_77973_b().
            return new ItemStack(Items.field_151042_j, 1).func_77973_b();
        }

        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }


        /**
         * Looks up entity.blaze.hurt for every damage source; ds is unused.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.pig.death"));
        }

        @Override
        protected float func_70599_aP() {
            return 1.0F;
        }

        /**
         * Empty body: every distance and damageMultiplier passed in is ignored.
         */
        public void func_180430_e(float distance, float damageMultiplier) {
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Identity check against DamageSource.field_76379_h. That source returns false without
            // reaching super, and any other source is handled by super.
            if (source == DamageSource.field_76379_h) {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            // Each guarded setter skips an attribute that super did not register. The values are
            // 0, 0.33, 15 and 3, against 0, 0.3, 5 and 2 for the mini cloudie.
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.33);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
            // Registers field_193334_e before the unguarded lookup on the next line, which depends
            // on it; the base value 0.33 matches the earlier 0.33.
            this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
            this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.33);
        }

        @Override
        public void func_70071_h_() {
            // After the super tick, func_189654_d(true) is applied again, undoing any change made
            // during the super call.
            super.func_70071_h_();
            this.func_189654_d(true);
        }

        @Override
        protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        }

        @Override
        public void func_189654_d(boolean send) {
            // Forces true into super whatever send holds, so both tick and external callers end up
            // with the same result.
            super.func_189654_d(true);
        }

    }

    public static class ModelMiniCloudie extends ModelBase {
        private final ModelRenderer bb_main;

        public ModelMiniCloudie() {
            // 32 by 32 sheet, which the UV origins (0,0) and (0,11) below must fit within.
            field_78090_t = 32;
            field_78089_u = 32;

            bb_main = new ModelRenderer(this);
            // Pivot at y 24. The 8x3x8 base covers y -3 to 0 and the 6x6x6 box covers y -9 to -3,
            // both centred on x and z, so the smaller box rests on the base.
            bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 0, -4.0F, -3.0F, -4.0F, 8, 3, 8, 0.0F, false));
            bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 11, -3.0F, -9.0F, -3.0F, 6, 6, 6, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
            // Draws the single root part at scaleFactor; the pose parameters play no part.
            bb_main.func_78785_a(scaleFactor);
        }

        /**
         * Assigns, not accumulates, the three angle fields of modelRenderer.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
            // Pure delegation to super; it adds no behaviour.
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        }
    }

}
