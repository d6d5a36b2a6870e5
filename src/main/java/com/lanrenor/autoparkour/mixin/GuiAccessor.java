/*
 * Generated accessors expose the vanilla action-bar text and its remaining display time, used to
 * shift the overlay upward.
 */
package com.lanrenor.autoparkour.mixin;

import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Gui.class)
public interface GuiAccessor {
    @Accessor("overlayMessageString")
    Component getOverlayMessageString();

    @Accessor("overlayMessageTime")
    int getOverlayMessageTime();
}
