/*
 * Tracks device orientation by combining accelerometer and magnetometer readings into a rotation
 * matrix and then into azimuth, pitch and roll. Once start registers for both sensors, each event
 * caches the latest reading of its type. After both kinds have arrived, every event recomputes the
 * shared orientation array. The first successful result after construction or resetReference is
 * copied into a separate reference array that callers can compare against.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationSensor implements SensorEventListener {
  private SensorManager sensorManager;
  private Sensor accelerometer;
  private Sensor magnetometer;

  private float[] accelerometerValues;
  private float[] magneticValues;

  private float[] orientation;
  private float[] referenceOrientation;

  public OrientationSensor() {
      orientation = new float[3];
      referenceOrientation = null;
      sensorManager = (SensorManager) GameState.appContext.getSystemService(FrameAnimation.decodeString(""));
      accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
      magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
  }

  @Override
  public void onSensorChanged(SensorEvent event) {
      if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
          accelerometerValues = event.values;
      } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
          magneticValues = event.values;
      }
      if (accelerometerValues != null && magneticValues != null) {
          float[] rotationMatrix = new float[9];
          float[] tmp = new float[9];
          // This returns false when the readings yield no usable matrix, and orientation then
          // keeps its previous values.
          boolean success = SensorManager.getRotationMatrix(rotationMatrix, tmp, accelerometerValues, magneticValues);
          if (success) {
              // Fills azimuth, pitch and roll in radians into the same array that getOrientation
              // hands out.
              SensorManager.getOrientation(rotationMatrix, orientation);
              // the first orientation after a reset becomes the reference
              if (referenceOrientation == null) {
                  referenceOrientation = new float[orientation.length];
                  System.arraycopy(orientation, 0, referenceOrientation, 0, orientation.length);
              }
          }
      }
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {
      // Do nothing
  }

  /**
   * The next successful reading becomes the new reference.
   */
  public void resetReference() {
      referenceOrientation = null;
  }

  public void stop() {
      sensorManager.unregisterListener(this);
  }

  public void start() {
      sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
      sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
  }

  /**
   * Returns the live array, which later sensor events overwrite in place.
   */
  public float[] getOrientation() {
    return orientation;
  }

  /**
   * This is null until the first successful reading after construction or a reset.
   */
  public float[] getReferenceOrientation() {
    return referenceOrientation;
  }
}
