// Stand-in for Forge 31 on Minecraft 1.15.2, written for this mod: not Forge's code.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
