// Stand-in for Minecraft's matrix stack; the stand-in renderer needs no transform.
package com.mojang.blaze3d.vertex;

public class PoseStack {}
