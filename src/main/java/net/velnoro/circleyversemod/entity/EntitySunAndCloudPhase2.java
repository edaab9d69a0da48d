/*
 * Registers the second, stronger form of the same mob: a registry entry without a spawn egg, a
 * client renderer with its own texture, and a mob class that mirrors the phase 1 mob with
 * different numbers. AI, damage filtering and the particle hook follow the same flow as phase 1.
 * Here, though, the drop hook supplies the super cloud gem item, base attributes other than health
 * are higher, and there is no death hook override. The model class repeats the phase 1 geometry
 * and arm animation unchanged.
 */
package net.velnoro.circleyversemod.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.item.ItemSuperCloudGem;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsCircleyverseModMod.ModElement.Tag
public class EntitySunAndCloudPhase2 extends ElementsCircleyverseModMod.ModElement {
	/**
	 * Phase 1 uses 9 and 10, so this entity takes 11.
	 */
	public static final int ENTITYID = 11;
	public static final int ENTITYID_RANGED = 12;

	public EntitySunAndCloudPhase2(ElementsCircleyverseModMod instance) {
		super(instance, 58);
	}

	@Override
	public void initElements() {
		// No egg call is made, unlike phase 1, so this entity gets no spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("circleyverse_mod", "sun_and_cloud_phase_2"), ENTITYID)
				.name("sun_and_cloud_phase_2").tracker(64, 3, true).build());
	}

	/**
	 * Collects every biome the registry yields, in iteration order, into a new array; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelSunAndCloud(), 1.2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Only the texture differs from phase 1; the model geometry is identical, so
					// only the skin changes between forms.
					return new ResourceLocation("circleyverse_mod:textures/angrysunandcloud.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Sets the same size, experience and flag values as phase 1; only the string passed on
		 * differs.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.2f, 1.3f);
			field_70728_aV = 200;
			this.field_70178_ae = true;
			func_94061_f(false);
			func_96094_a("Angry Sun & Cloud");
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Same priority layout as phase 1, but the leap value is 1 here against 2 there and
			// the melee speed is 1.6 against 1.5.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 1));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.6, true));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, false, false));
			this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its Item back; the stack itself is dropped
			// right away.
			return new ItemStack(ItemSuperCloudGem.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up by ResourceLocation. The living sound is this mod's
			// own, while the hurt and death sounds reuse names without a namespace, which resolve
			// to the default one.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("circleyverse_mod:entity.sunandcloud.living"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.enderdragon.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.evocation_illager.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Same identity-based filter as phase 1: four fixed sources are refused before super runs,
		 * and every other source goes through normal handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Values differ from phase 1: 10, 0.4, 150 and 15 against 8, 0.3, 150 and 10; each is
		 * applied only if the attribute exists.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}

		/**
		 * Seven particles per call instead of five, with speeds scaled by about 1.5, so each
		 * component lies in [-0.75, 0.75). Positions still fall within one block of the truncated
		 * coordinates.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// Spawns cloud particles around the entity every tick.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Random random = this.field_70146_Z;
			for (int l = 0; l < 7; ++l) {
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				int j1 = random.nextInt(2) * 2 - 1;
				double xSpeed = (random.nextFloat() - 0.5D) * 1.500000001490116;
				double ySpeed = (random.nextFloat() - 0.5D) * 1.500000001490116;
				double zSpeed = (random.nextFloat() - 0.5D) * 1.500000001490116;
				this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, particleX, particleY, particleZ, xSpeed, ySpeed, zSpeed);
			}
		}
	}

	/**
	 * Same geometry and animation as the phase 1 model; a change to one copy is not reflected in
	 * the other.
	 */
	public static class ModelSunAndCloud extends ModelBase {
		private final ModelRenderer cloud;
		private final ModelRenderer sun;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;

		public ModelSunAndCloud() {
			field_78090_t = 128;
			field_78089_u = 128;

			cloud = new ModelRenderer(this);
			cloud.func_78793_a(6.0F, 24.0F, -6.0F);
			// The 3-high layers at y offsets -3, -9 and -6 stack into a 9-high block, with the
			// 14-wide middle layer overhanging by one unit.
			cloud.field_78804_l.add(new ModelBox(cloud, 0, 32, -12.0F, -3.0F, 0.0F, 12, 3, 12, 0.0F, false));
			cloud.field_78804_l.add(new ModelBox(cloud, 0, 17, -12.0F, -9.0F, 0.0F, 12, 3, 12, 0.0F, false));
			cloud.field_78804_l.add(new ModelBox(cloud, 0, 0, -13.0F, -6.0F, -1.0F, 14, 3, 14, 0.0F, false));

			sun = new ModelRenderer(this);
			sun.func_78793_a(6.0F, 18.0F, -6.0F);
			sun.field_78804_l.add(new ModelBox(sun, 38, 38, -11.0F, -13.0F, 1.0F, 10, 10, 10, 0.0F, false));

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(6.0F, 18.0F, -6.0F);
			leftarm.field_78804_l.add(new ModelBox(leftarm, 42, 0, -18.0F, -5.0F, 3.0F, 4, 4, 4, 0.0F, false));

			rightarm = new ModelRenderer(this);
			// A pivot x of 26 against 6 for the left arm, with identical box offsets, places the
			// arms 20 units apart.
			rightarm.func_78793_a(26.0F, 18.0F, -6.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 36, 17, -18.0F, -5.0F, 3.0F, 4, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws the parts in a fixed order at one shared scale.
			cloud.func_78785_a(scale);
			sun.func_78785_a(scale);
			leftarm.func_78785_a(scale);
			rightarm.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

			// cos(a + pi) equals -cos(a), so the right arm's angle is always the negative of the
			// left's; at limbSwing 0 and limbSwingAmount 1 they are -1 and 1 radian.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
