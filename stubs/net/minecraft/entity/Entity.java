// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public DimensionType field_71093_bK;
	protected final Random field_70146_Z = new Random();
	protected boolean field_70128_L;
	private double posX, posY, posZ;
	private AxisAlignedBB boundingBox;
	private boolean noGravity;
	private ITextComponent customName;
	private boolean customNameVisible;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.field_71093_bK = world != null ? world.field_73011_w.func_186058_p() : null;
		this.func_70107_b(0, 0, 0);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	/**
	 * Moves the entity, its box centred on x and z and standing on y.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		double half = type.func_220333_h() / 2.0;
		this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + type.func_220345_k(), z + half);
	}

	public AxisAlignedBB func_174813_aQ() {
		return boundingBox;
	}

	public float func_70047_e() {
		return type.func_220345_k() * 0.85F;
	}

	public Vec3d func_174824_e(float partialTicks) {
		// Ignores the partial tick, while the game blends the last and current positions by it.
		return new Vec3d(posX, posY + func_70047_e(), posZ);
	}

	public double func_70068_e(Entity other) {
		double dx = posX - other.posX, dy = posY - other.posY, dz = posZ - other.posZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public void func_70071_h_() {
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		this.field_70128_L = true;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_174812_G() {
		this.func_70106_y();
	}

	public boolean func_189652_ae() {
		return noGravity;
	}

	public void func_189654_d(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public void func_174805_g(boolean alwaysRenderNameTag) {
		this.customNameVisible = alwaysRenderNameTag;
	}

	public boolean func_174833_aM() {
		return customNameVisible;
	}

	/**
	 * Plays nothing, while the game sends the sound to the world unless the entity is silent.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	protected void func_180429_a(BlockPos pos, BlockState block) {
	}

	protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public boolean func_225503_b_(float distance, float damageMultiplier) {
		return false;
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		return func_70099_a(stack, 0.0F);
	}

	/**
	 * Drops the stack as an item entity at the entity's place, raised by the offset.
	 */
	public ItemEntity func_70099_a(ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		// Sets no pickup delay, unlike the game's drop.
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY + offsetY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public abstract IPacket<?> func_213297_N();

	/**
	 * Moves the entity into the world of the given dimension, at the same place.
	 */
	public Entity func_212321_a(DimensionType destination) {
		// Moves this same object with no portal search, while the game copies it into a new entity
		// in the target world and removes this one.
		World target = field_70170_p.func_73046_m().func_71218_a(destination);
		field_70170_p.func_217467_h(this);
		this.field_70170_p = target;
		this.field_71093_bK = destination;
		target.func_217376_c(this);
		return this;
	}
}
