/*
 * Registers a hostile mob entity and its client renderer and block model. The mob class handles
 * AI, sounds, damage filtering, base attributes and particles. initElements queues a builder that
 * ties the entity class to its registry name and ENTITYID. preInit, on the client only, binds that
 * class to a RenderLiving built around ModelSunAndCloud. When the mob dies, its death hook hands
 * its position and world to ProcedureSunAndCloudPhase1to2 through a string-keyed map, and the
 * model's four parts are posed in the animation hook and drawn in the render hook.
 */
package net.velnoro.circleyversemod.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.procedure.ProcedureSunAndCloudPhase1to2;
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
public class EntitySunAndCloudPhase1 extends ElementsCircleyverseModMod.ModElement {
	/**
	 * Numeric id passed with the registry name in initElements; it has to differ from every other
	 * entity id this mod registers, which is why the phase 2 entity takes 11.
	 */
	public static final int ENTITYID = 9;
	public static final int ENTITYID_RANGED = 10;

	public EntitySunAndCloudPhase1(ElementsCircleyverseModMod instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		// The builder runs inside a supplier, so the entry is only created when the element list
		// invokes it; the tracker arguments are range 64, update interval 3 and velocity updates
		// on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("circleyverse_mod", "sun_and_cloud_phase_1"), ENTITYID).name("sun_and_cloud_phase_1").tracker(64, 3, true)
				.egg(-3355648, -1).build());
	}

	/**
	 * Copies every biome the registry iterator yields into a new array in iteration order; an
	 * empty registry gives a zero-length array.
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
		// Registers a factory rather than one renderer, so each render manager gets its own
		// RenderLiving; 1.2f is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelSunAndCloud(), 1.2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// The same texture is returned for every instance, whatever the entity's
					// state.
					return new ResourceLocation("circleyverse_mod:textures/sunandcloud.png");
				}
			};
		});
	}

	// Custom entity class with custom death/hurt/idle sounds
	public static class EntityCustom extends EntityMob {
		/**
		 * Runs after super(world), so the size, experience and flag values set here replace the
		 * superclass defaults.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.2f, 1.3f);
			field_70728_aV = 200;
			this.field_70178_ae = true;
			func_94061_f(false);
			func_96094_a("Sun & Cloud");
			func_174805_g(true);
			func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers are considered first, so look-idle at 1 outranks wandering,
			// leaping and melee, and swimming at 7 comes last. Both targeting tasks go in the
			// second task list, one for any player and one for server-side players.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 2));
			this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.5, true));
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
			// Returns null, so this hook supplies no Item.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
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
		 * Four fixed DamageSource constants are compared by identity and refused with false before
		 * super runs; any other source, even a new instance of the same kind, falls through to
		 * normal handling.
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
		 * Super runs first so the usual death handling happens, then the procedure gets a map
		 * keyed entity, x, y, z and world, which it reads by these exact names. The int casts
		 * truncate toward zero, so a position of -3.7 becomes -3, not -4.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				ProcedureSunAndCloudPhase1to2.executeProcedure(dependencies);
			}
		}

		/**
		 * Each attribute is set only if present, so a missing one is skipped instead of causing a
		 * NullPointerException; the base values are 8, 0.3, 150 and 10.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
		}

		/**
		 * Emits five cloud particles per call. Positions start from the truncated coordinates plus
		 * a random fraction in [0,1), so with x = 10.8 each particle's x lies in [10, 11). Each
		 * speed component is a float in [-0.5, 0.5) scaled by a factor just above 1.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// Spawns cloud particles around the entity every tick.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Random random = this.field_70146_Z;
			for (int l = 0; l < 5; ++l) {
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				int j1 = random.nextInt(2) * 2 - 1;
				double xSpeed = (random.nextFloat() - 0.5D) * 1.000000001490116;
				double ySpeed = (random.nextFloat() - 0.5D) * 1.000000001490116;
				double zSpeed = (random.nextFloat() - 0.5D) * 1.000000001490116;
				this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, particleX, particleY, particleZ, xSpeed, ySpeed, zSpeed);
			}
		}
	}

	// Made custom model class
	// Model has an animation with it.
	public static class ModelSunAndCloud extends ModelBase {
		/**
		 * Each part has its own pivot; the right arm's pivot x is 26 against the left's 6 while
		 * both boxes use the same offsets, which puts the arms 20 units apart.
		 */
		private final ModelRenderer cloud;
		private final ModelRenderer sun;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;

		public ModelSunAndCloud() {
			field_78090_t = 128;
			field_78089_u = 128;

			cloud = new ModelRenderer(this);
			cloud.func_78793_a(6.0F, 24.0F, -6.0F);
			// The three cloud boxes are each 3 high at y offsets -3, -9 and -6, so they stack into
			// one 9-high block. The middle layer is 14 wide and starts one unit earlier on x and
			// z, overhanging the other two by one unit on each side.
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
			rightarm.func_78793_a(26.0F, 18.0F, -6.0F);
			rightarm.field_78804_l.add(new ModelBox(rightarm, 36, 17, -18.0F, -5.0F, 3.0F, 4, 4, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Draws all four parts at the one scale passed in, using whatever rotations the
			// animation hook last wrote into them.
			cloud.func_78785_a(scale);
			sun.func_78785_a(scale);
			leftarm.func_78785_a(scale);
			rightarm.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields of one part directly, overwriting any earlier values.
		 */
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
			// left's. At limbSwing 0 and limbSwingAmount 1 they are -1 and 1 radian, and with
			// limbSwingAmount 0 both arms stay at 0.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
