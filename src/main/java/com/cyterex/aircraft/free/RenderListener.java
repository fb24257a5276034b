package com.cyterex.aircraft.free;

/**
 * A frame listener that RendererHost holds. The renderer that calls it is not part of this
 * project, so it names no member.
 */
public interface RenderListener {
}
