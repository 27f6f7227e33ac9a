// Stand-in for Minecraft's matrix stack (the game can't be had here); the stand-in renderer needs no transform.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
