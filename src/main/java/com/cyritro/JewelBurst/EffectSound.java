/*
 * Static sound-effect player. init must run before play or freeAll, since it creates the SoundPool
 * and both maps and preloads five raw sounds under game ids 1 to 5. IdMap turns a game id into a
 * raw resource id, and soundMap turns that into the pool's sound id. play looks up both, loads on
 * a miss, and plays at the volume taken once at init; m_effSoundOn gates all playback.
 */
package com.cyritro.JewelBurst;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class EffectSound {

    static private SoundPool soundPool;
    static public HashMap<Integer, Integer> IdMap;
    static private HashMap<Integer, Integer> soundMap;
    static private Context context;
    static private float volume;
    static public boolean m_effSoundOn = true;
    static public boolean playMusic= false;
    private EffectSound() {
    }
    public static void init(Context context) {
        EffectSound.context = context;
        soundMap = new HashMap<Integer, Integer>();
        IdMap = new HashMap<Integer, Integer>();
        // SoundPool(int maxStreams,int streamType, int srcQuality)
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 100);

        // 得到系统音量大小，设定音量
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        float curVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Volume is the music stream level as a fraction of its maximum, e.g. 6 of 15 gives 0.4.
        // Later changes to system volume are not picked up.
        volume = curVolume / maxVolume;

        loadAll();
    }

    private static void loadAll() {

        load(R.raw.button,1);
        load(R.raw.drop,2);
        load(R.raw.bomb,3);
        load(R.raw.rotateround,4);
        load(R.raw.gameover,5);
        }

    private static int load(int resId, int id) {
        // load(Context context, int resId, int priority)
        int sid = soundPool.load(context, resId, 1);
        soundMap.put(resId, sid);
        IdMap.put(id,resId);
        return sid;
    }

    public static  void play(int id, int loop) {

        if(m_effSoundOn){
        // id must be a key of IdMap (1 to 5 after init); otherwise the null lookup throws when
        // unboxed to int.
        int resId = IdMap.get(id);
        Integer sid = soundMap.get(resId);
        if (sid == null) {
            sid = load(resId, id);
        }

        // play(int soundID, float leftVolume, float rightVolume, int priority,
        // int loop, float rate)
        soundPool.play(sid, volume, volume, 1, loop, 1.0f);
        }
    }

    public static void stop(int id) {
    }

    public static void freeAll() {
        // After release the static pool cannot play or load until init runs again.
        soundPool.release();
    }
}
