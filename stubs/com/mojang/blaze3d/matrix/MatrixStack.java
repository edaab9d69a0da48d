// Stand-in for Minecraft 1.15.2, written for this mod: not the game's code.
package com.mojang.blaze3d.matrix;

/**
 * Empty in this stub, unlike the game's MatrixStack, which keeps a stack of transform matrices
 * with push and pop.
 */
public class MatrixStack {
}
