/*
 * Static helpers for angles, vectors and random picks. Angles are in degrees and y is negated, so
 * 90 degrees gives (0, -length). The rotateVector methods turn a vector into an angle and a
 * length, add the angle, and convert back.
 */
package com.dordezo.jjplane;

import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.Vector2;

import java.util.Random;

public class fn {
	
	
	public static float FLT_EPSILON = 1.192092896e-07F;
	
	static Random r = new Random();
	
	  
	public static float get360Angle(float degree){
		// Java's % keeps the dividend's sign, so -30 stays -30 and is shifted to 330.
		float result =  degree%360;
		return result < 0 ? result+360 : result;
	}
	
	public static boolean approxEquals(float a, float b, float error){
		return Math.abs(a-b) <= error;
	}
	
	
	public static double angle2Radian(float angle){
		return angle * 0.0174532925f;
	}
	
	public static float  radian2Angle(double radian){
		 return (float) (radian * 57.295779513f);
	}
	
	public static int float2Integer(float value){
		// Adds 0.5 and truncates toward zero. For example, 2.5 gives 3 and -1.7 gives -1.
		return  (int) (value+0.5f);
	}
	
	public static int float2Integer(double value){
		return  (int) (value+0.5);
	}
	
	public static float getVectorX(float angle,float length){
		return (float)(Math.cos(angle2Radian(angle)) *length);
	}
	
	public static float getVectorY(float angle,float length){
		return -(float)(Math.sin(angle2Radian(angle)) *length);
	}
	
	public static Vector2 getVector(float angle,float length){
		return new Vector2(  getVectorX( angle, length),
		  getVectorY( angle, length));
	}
	
	public static float getAngle(float vec_x,float vec_y){
		float angle = 0.0f;
		// x = 0 is handled apart to avoid dividing by zero. Negative y maps to 90 to match the
		// negated y in getVectorY.
		if(vec_x == 0){
			angle =vec_y == 0 ? 0 : vec_y < 0 ? 90  : 270  ;
		}else{
			// atan of |y/x| gives the reference angle, and the branches below place it in its
			// quadrant. For example, (-1,-1) gives 45, then 180-45 = 135.
			angle = radian2Angle(Math.abs(Math.atan(vec_y/vec_x)));
			if(vec_y ==0){
				angle = vec_x > 0 ? 0 : 180;
			}else if(vec_y < 0){
				angle = vec_x > 0 ?  angle : 180 - angle ;
			}else{
				angle = vec_x < 0 ? 180 + angle :  360 - angle;
			}
		}
		return angle;
	}
	
	public static float getAngle(Vector2 vector){
		return getAngle(vector.d_x,vector.d_y);
	}
	
	public static float  getlength(float vec_x,float vec_y){
		return (float) Math.sqrt(vec_x*vec_x+vec_y*vec_y);
	}
	
	public static float rotateVectorX(float vec_x,float vec_y,float angle){
		return getVectorX(getAngle(vec_x,vec_y) + angle, getlength( vec_x, vec_y));
	}
	
	public static float rotateVectorY(float vec_x,float vec_y,float angle){
		return getVectorY(getAngle(vec_x,vec_y) + angle, getlength( vec_x, vec_y));
	}
	
	
	public static Image rand(Image[] images){
		return images[rand(0, images.length-1)];
	}
	
	
	public static int rand(int start,int end){
		
		int len = (start > end) ? start-end : end - start;
		// For example, rand(3,7) gives len 4, val 0..4, and a result of 3..7.
		int val = ( Math.abs(r.nextInt() ) ) % (len +1);
		return val + start;
	}
	
	public static int rand(int start1,int end1,int start2,int end2){
		int val1 = rand(start1, end1);
		int val2 = rand(start2, end2);
		// nextInt() % 2 is 0 for even values and ±1 for odd ones, so each value is picked about
		// half the time.
		return  ((r.nextInt() ) % 2) == 0 ? val1:  val2;
	}
}
