/*
 * Contract for an object that owns a GL10 context and a Drawer, runs GL setup and per-frame
 * drawing, keeps render listeners, and exposes resources, frame rate and preferences.
 */
package com.cyterex.aircraft.free;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.cyterex.aircraft.free.render.Drawer;

import javax.microedition.khronos.opengles.GL10;

public interface RendererHost {
    GL10 getGl();
    Drawer getDrawer();
    void initGl(GL10 gl);
    void drawFrame(GL10 gl);
    void addRenderListener(RenderListener rl);
    void removeRenderListener(RenderListener rl);
    Resources getResources();
    int getFrameRate();
    SharedPreferences getPreferences();
}
