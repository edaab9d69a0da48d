/*
 * Registers a hostile mob that looks like a creeper, along with its spawn egg, its biome spawns
 * and its client renderer, and defines how the mob behaves. initElements builds the EntityType
 * into the static entity field and queues it and the egg on the shared elements lists. init and
 * registerModels both read that field, so they rely on initElements having run first. The nested
 * CustomEntity supplies goals, attributes, sounds and an extra drop. Its packet constructor also
 * reads the static field when the client rebuilds a spawned mob.
 */
package net.velnoro.circleyversemod.entity;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.block.BlueSugarWoodBlock;
import net.velnoro.circleyversemod.item.CreeperBlueFragmentItem;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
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
public class CreeperBlueEyesEntity extends CircleyverseModModElements.ModElement {
	/**
	 * Stays null until initElements runs. The biome setup, the renderer and the client-side
	 * constructor of CustomEntity all read it from here.
	 */
	public static EntityType entity = null;
	public CreeperBlueEyesEntity(CircleyverseModModElements instance) {
		super(instance, 1);
		// Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
		// receive the model registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds a mob with a 0.6 by 1.7 hitbox, tracked within 64 blocks and updated every 3
		// ticks. The custom client factory sends client-side spawning through the packet
		// constructor.
		entity = EntityType.Builder.<CreeperBlueEyesEntity.CustomEntity>func_220322_a(CreeperBlueEyesEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CreeperBlueEyesEntity.CustomEntity::new).func_220321_a(0.6f, 1.7f).func_206830_a("creeper_blue_eyes").setRegistryName("creeper_blue_eyes");
		// The supplier reads entity when it is called, not when it is added, so it sees the type
		// built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16750900, -13369600, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("creeper_blue_eyes"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and adds the mob only to those whose keys match either
		// location. "plains" has no namespace, so it resolves to the vanilla minecraft namespace.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("circleyverse_mod:blue_sugar_islands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("plains")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Spawn weight 15, with groups of 1 to 4, in the monster list of each matching biome.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 15, 1, 4));
		}
		// Placement is set once, outside the loop: on the ground, using the motion-blocking
		// heightmap that skips leaves, and MonsterEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			// Uses the vanilla creeper model with a 0.5 shadow radius and overrides only the
			// texture lookup.
			return new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("circleyverse_mod:textures/creeperblueeyes.png");
				}
			};
		});
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client-side construction from the spawn packet. The packet itself is ignored,
		 * and the type comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CreeperBlueEyesEntity.CustomEntity> type, World world) {
			super(type, world);
			// Awards 20 experience and leaves AI enabled.
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals in the first selector drive movement and attacks, and those in the second
			// choose targets. Within a selector, lower numbers take precedence when goals compete.
			super.func_184651_r();
			// Follows players holding blue sugar wood at speed 5.0. The false flag means sudden
			// player movement does not scare it off.
			this.field_70714_bg.func_75776_a(1, new TemptGoal(this, 5.0, Ingredient.func_199804_a(new IItemProvider[] {new ItemStack(BlueSugarWoodBlock.block, 1).func_77973_b()}), false));
			// Retaliates against whoever hurt it and calls nearby mobs of this same class to help.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// Attacks at 1.2 times speed, and with false it does not keep pursuing a target it
			// cannot see.
			this.field_70714_bg.func_75776_a(5, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(6, new RandomWalkingGoal(this, 1));
			// Moves at speed 2 toward other mobs within a 15-block area, with a stop distance of
			// 15.
			this.field_70714_bg.func_75776_a(7, new FollowMobGoal(this, 2, 15, 15));
			this.field_70714_bg.func_75776_a(8, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(9, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the default drops, so each time this step runs it adds one
			// CreeperBlueFragmentItem on top of them.
			func_199701_a_(new ItemStack(CreeperBlueFragmentItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The ambient sound borrows the creeper hurt sound, while the hurt and death sounds
			// below borrow donkey sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.donkey.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.donkey.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these attributes is set only if it is present: speed 0.28, max health 10,
			// armor 0.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage is registered first when it is absent, so the unguarded set to 3 below
			// never meets a null attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
