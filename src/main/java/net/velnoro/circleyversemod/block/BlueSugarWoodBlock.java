/*
 * Registers a directional wood block and its block item in the mod's blocks tab. Each block state
 * stores one FACING direction, which is set when the block is placed and kept consistent under
 * rotation and mirroring. The block also adds a fixed tooltip line and drops itself when its loot
 * is empty.
 */
package net.velnoro.circleyversemod.block;

import java.util.Collections;
import java.util.List;

import net.velnoro.circleyversemod.CircleyverseModModElements;
import net.velnoro.circleyversemod.itemgroup.CircleyverseModBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CircleyverseModModElements.ModElement.Tag
public class BlueSugarWoodBlock extends CircleyverseModModElements.ModElement {
	@ObjectHolder("circleyverse_mod:blue_sugar_wood")
	public static final Block block = null;
	public BlueSugarWoodBlock(CircleyverseModModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item reuses the block's registry name. It reads the static block field, which Forge
		// injects only after the block is registered, so this must stay inside the supplier or
		// block would still be null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(CircleyverseModBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * Reuses the facing property declared on DirectionalBlock instead of declaring a new one.
		 */
		public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(6f, 10f)
					.func_200951_a(0).harvestLevel(1).harvestTool(ToolType.AXE));
			setRegistryName("blue_sugar_wood");
			// NORTH is the facing used wherever no placement context supplies one.
			func_180632_j(field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
		}

		@Override
        @OnlyIn(Dist.CLIENT)
        public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag)
        {
            super.func_190948_a(itemstack, world, list, flag);
            // Added after the parent's lines, so it appears last in the tooltip.
            list.add(new StringTextComponent("The wood is coated with fine blue sugar."));
        }
        @Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Registering FACING here is what lets the default state in the constructor and every
			// later with-FACING call find the property.
			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes: the current direction is passed through the given Rotation and
			// stored back.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and overrides only FACING, using a direction taken
			// from the use context.
			return this.func_176223_P().func_206870_a(FACING, context.func_196000_l());
		}
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			// The same value for every state, position and face.
			return 5;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Example: if the parent returns two items, those two are returned unchanged; only an
			// empty list is replaced by one stack of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
