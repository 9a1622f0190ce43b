/*
 * Checks that GameView.Update copies the surface bitmap onto the holder's canvas only between
 * surfaceCreated and surfaceDestroyed.
 */
package com.cyritro.JewelBurst;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
	@Test
	public void updateCopiesBitmapOnlyWhileSurfaceExists() {
		List<Bitmap> drawn = new ArrayList<>();
		// The canvas records each bitmap it is asked to draw.
		Canvas canvas = new Canvas() {
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				drawn.add(bitmap);
			}
		};
		// The proxy answers lockCanvas with that canvas and every other SurfaceHolder call with
		// null.
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {SurfaceHolder.class},
				(proxy, method, args) -> method.getName().equals("lockCanvas") ? canvas : null);
		// getHolder is overridden so that the view locks the proxy's canvas.
		GameView view = new GameView(RuntimeEnvironment.getApplication(), 8, 8, Bitmap.Config.ARGB_8888) {
			@Override
			public SurfaceHolder getHolder() {
				return holder;
			}
		};

		// Of the three Update calls, only the middle one comes while the surface exists.
		view.Update(0, 0, 8, 8);
		view.surfaceCreated(holder);
		view.Update(0, 0, 8, 8);
		view.surfaceDestroyed(holder);
		view.Update(0, 0, 8, 8);

		// Exactly one draw, of the shared bitmap from GetSurfaceBitmap.
		assertEquals(Arrays.asList(GameView.GetSurfaceBitmap()), drawn);
	}
}
