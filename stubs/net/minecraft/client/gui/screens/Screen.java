// Stand-in for Minecraft's screen: a screen that the game shows over the world.
package net.minecraft.client.gui.screens;

public class Screen {}
