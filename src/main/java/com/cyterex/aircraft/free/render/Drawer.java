package com.cyterex.aircraft.free.render;

/**
 * The drawer that RendererHost hands to rendering code. The renderer that uses it is not part of
 * this project, so it names no member.
 */
public interface Drawer {
}
