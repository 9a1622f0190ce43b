/*
 * SurfaceView that owns an off-screen bitmap of fixed size and copies it to its surface on
 * request. GetSurfaceBitmap exposes the bitmap of the most recently constructed view so it can be
 * drawn into. Update then posts a dirty rectangle, but does nothing until surfaceCreated sets the
 * drawable flag, and nothing again after surfaceDestroyed clears it. init extracts the packaged
 * assets and stores their folder in ASSET_PATH, which is null if extraction failed.
 */
package com.cyritro.JewelBurst;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback{
	private Bitmap m_canvasBmp;
	private SurfaceHolder m_holder;
	private int m_format;
	private int m_width;
	private int m_height;
	private boolean m_drawable;
	static String ASSET_PATH;
	static GameView sInstance;
	public GameView(Context context, int width,int height, Bitmap.Config config)
	{
		super(context);
		sInstance = this;
		m_drawable = false;
		m_width = width;
		m_height = height;
		m_format = PixelFormat.RGBA_8888;
		m_holder = getHolder();
		m_holder.addCallback(this);
		
		m_canvasBmp = Bitmap.createBitmap(width,height, config);
	}
	static
	Bitmap GetSurfaceBitmap()
	{
		return (sInstance != null)?sInstance.m_canvasBmp:null;
	}
	
	public boolean Update(int Left, int Top,int Right,int Bottom)
	{
		if(m_drawable)
		{
			Rect rect = new Rect(Left,Top,Right,Bottom);
			Canvas localCanvas = m_holder.lockCanvas(rect);
			if(localCanvas != null)
			{
				// The whole bitmap is drawn at the origin, and the locked canvas clips it so only
				// the requested rectangle changes.
				localCanvas.drawBitmap(m_canvasBmp, 0.0f, 0.0f,null);
				m_holder.unlockCanvasAndPost(localCanvas);
			}
		}
	    // The result is always false, so it cannot tell a caller whether a frame was posted.
	    return false;
	}

	public void surfaceChanged(SurfaceHolder holder, int format,int screenWidth,int screenHeight)
	{
	    Update(0, 0, m_width, m_height);
	}
	public void surfaceCreated(SurfaceHolder holder)
	{
		
		// Fixing the buffer at the bitmap's size lets the system scale it to the view.
		// surfaceChanged then pushes one full frame.
		holder.setFixedSize(m_width,m_height);
		holder.setFormat(m_format);
		m_drawable = true;
	}
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		m_drawable = false;
	}
	public static void init(Context context)
	{
		AssetExtract assetExtract = new AssetExtract(context);
		ApplicationInfo appInfo = context.getApplicationInfo();
		ASSET_PATH = assetExtract.Extract(appInfo.sourceDir, context.getPackageName());
	}
}
