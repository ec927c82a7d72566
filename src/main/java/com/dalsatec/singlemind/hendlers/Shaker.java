/*
 * Shakes a camera with smoothed random noise. The constructor fills samples with duration ×
 * frequency values in [-1, 1). update is called each frame and advances a clock that wraps every
 * duration seconds. While time set by shake() remains, it offsets the camera from the given base
 * position by interpolated samples scaled by amplitude.
 */
package com.dalsatec.singlemind.hendlers;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import java.util.Random;

public class Shaker {

    float amplitude;
    int frequency;        // frequency of the wave
    float shakeDuration;     //time that to shake
    float internalTimer;
    int duration;
    boolean falloff;
    float[] samples;
    int sampleCount;

    Random rand = new Random();


    public Shaker() {

        internalTimer = 0.0f;
        shakeDuration = 0.0f;

        duration = 5;
        frequency = 35;
        amplitude = 20;
        falloff =true;

        // 5 seconds × 35 samples per second gives 175 samples.
        sampleCount = duration * frequency;
        samples = new float [sampleCount];

        for (int i=0;i<sampleCount;i++)
            samples[i] = rand.nextFloat() * 2 - 1;
    }

    public void update(float dt, Camera camera, Vector2 cameraPos) {
        float currentTime;
        internalTimer += dt;
        // Keeps the clock inside one noise cycle even when no shake is running.
        if(internalTimer>duration) internalTimer-=duration;
        if (shakeDuration > 0) {
            shakeDuration -= dt;

            currentTime = internalTimer * frequency;

            // The modulo keeps i1 in range when internalTimer is exactly 5, because currentTime
            // 175 maps back to index 0.
            int i1 = (int) currentTime % sampleCount;
            int i2 = (i1 + 1) % sampleCount;
            int i3 = (i1 + 2) % sampleCount;

            // Interpolates between neighbouring samples. At internalTimer 1.01, currentTime is
            // 35.35 and the fraction is 0.35, so dx = 0.65·samples[35] + 0.35·samples[36].
            float dx = (samples[i1] * (1 - (currentTime - (int) currentTime)) + samples[i2] * (currentTime - (int) currentTime));
            // dy reads one sample further along, so the x and y motion differ.
            float dy = (samples[i2] * (1 - (currentTime - (int) currentTime)) + samples[i3] * (currentTime - (int) currentTime));

            // With falloff on, the offset stays at full strength until the last second and then
            // shrinks with the remaining time.
            camera.position.x = cameraPos.x + dx * amplitude * (falloff ? Math.min(shakeDuration, 1) : 1);
            camera.position.y = cameraPos.y + dy * amplitude * (falloff ? Math.min(shakeDuration, 1) : 1);

            camera.update();
        }
    }

    /**
     * Sets only the remaining shake time. The parameter hides the field of the same name, which
     * fixes the noise cycle length.
     */
    public void shake(float duration)
    {
        shakeDuration = duration;
    }

}
