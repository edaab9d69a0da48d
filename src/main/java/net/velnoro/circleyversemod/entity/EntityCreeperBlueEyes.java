/*
 * Registers a hostile mob that uses the vanilla creeper model. initElements queues an entity entry
 * with its registry name, numeric id, tracking settings and spawn egg colours. init adds natural
 * spawns in the mod's blue sugar islands biome and in plains. preInit runs on the client only and
 * binds a creeper-model renderer with the mod's own texture. EntityCustom supplies the mob's task
 * lists, sounds, drop item and base attribute values.
 */
package net.velnoro.circleyversemod.entity;

import net.velnoro.circleyversemod.ElementsCircleyverseModMod;
import net.velnoro.circleyversemod.block.BlockBlueSugarWood;
import net.velnoro.circleyversemod.item.ItemCreeperBlueFragment;
import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntityCreeperBlueEyes extends ElementsCircleyverseModMod.ModElement {
	/**
	 * Numeric id paired with the registry name in initElements. Entity ids must differ within the
	 * mod, and the cloudie entity uses 7.
	 */
	public static final int ENTITYID = 1;
	public static final int ENTITYID_RANGED = 2;
	public EntityCreeperBlueEyes(ElementsCircleyverseModMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier lambda, so the builder runs only when the element
		// list is consumed. tracker(64, 3, true) sends updates, including velocity, to clients
		// within 64 blocks every 3 ticks.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("circleyverse_mod", "creeper_blue_eyes"), ENTITYID).name("creeper_blue_eyes")
				.tracker(64, 3, true).egg(-16750900, -13369600).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The mod's biome is looked up by its namespaced id. Plains has no namespace, so it
		// resolves in the default minecraft namespace.
		Biome[] spawnBiomes = {

                Biome.field_185377_q.func_82594_a(new ResourceLocation("circleyverse_mod:blue_sugar_islands")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("plains"))
        };
		// Spawn weight is 15 and groups hold 1 to 4 mobs, counted against the monster spawn cap.
		EntityRegistry.addSpawn(EntityCustom.class, 15, 1, 4, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@Override
	@SideOnly(Side.CLIENT)
	
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds one renderer per entity class; 0.5f is the shadow size, and the
		// texture path points into the mod's assets.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelCreeper(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("circleyverse_mod:textures/creeperblueeyes.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.7f);
			this.field_70728_aV = 20;

			this.field_70178_ae = false;
			this.func_94061_f(false);

		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The tempt item is taken from the blue sugar wood block through a one-count
			// ItemStack, so holding that block lures the mob at speed factor 5. Priorities 2 to 4
			// go on the target list and the rest on the task list, and a lower number wins within
			// each list.
			this.field_70714_bg.func_75776_a(1,
					new EntityAITempt(this, 5, new ItemStack(BlockBlueSugarWood.block, 1).func_77973_b(), false));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[] {}));
			// EntityPlayerMP extends EntityPlayer, so priority 4 only covers targets that priority
			// 3 already matches. Neither task checks sight.
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, false, false));
			// Melee chase runs at speed factor 1.2. The false argument means the mob does not keep
			// pursuing a target it can no longer see.
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(7, new EntityAIFollow(this, 2, 15, 15));
			this.field_70714_bg.func_75776_a(8, new EntityAILeapAtTarget(this, 0.5f));
			this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.creeper.hurt"));
		}

		/**
		 * The DamageSource argument is ignored; every source gives the donkey hurt sound, while
		 * the other two lookups give creeper hurt and donkey death.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.donkey.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.donkey.death"));
		}

		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * The drop is the creeper blue fragment item, read back from a one-count stack.
		 */
		protected Item func_146068_u() {
			return new ItemStack(ItemCreeperBlueFragment.block, 1).func_77973_b();
		}

		/**
		 * The superclass registers attributes first, and the four values 0, 0.28, 10 and 3 are
		 * then applied as base values. Each is set only when its attribute is present, so a
		 * missing one is skipped instead of throwing.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
