/*
 * 3x3 matrices for 2D affine transforms on Vector2 points, treated as column vectors with an
 * implicit 1. Scale, Rotate and Translate build their step in the static tempMatrix and
 * left-multiply it into this matrix, so each new step applies after the earlier ones when a point
 * is transformed. Products are built in the static MultiplyMatrix and then copied out, which lets
 * the result alias an input, but both scratch matrices are shared by every instance.
 */
package com.dordezo.jjplane.opengl;

public class Matrix
{
	static Matrix MultiplyMatrix = new Matrix();
	static Matrix tempMatrix = new Matrix();
	float matrix[][];
	
	Vector2 Multiplytemp;
	
	/**
	 * A new matrix is all zeros, not identity, so the transform calls leave it zero until
	 * LoadIdentity runs.
	 */
	public Matrix()
	{
		matrix = new float[3][3];
		initialize();
		Multiplytemp = new Vector2();
	}
	
	public void LoadIdentity()
	{
		for (int i=0; i<3; i++){
			matrix[i][0] = 0;
			matrix[i][1] = 0;
			matrix[i][2] = 0;
		}
		
		matrix[0][0]=1;
		matrix[1][1]=1;
		matrix[2][2]=1;
    }
	
	void initialize()
	{
		for (int i=0; i<3; i++){
			matrix[i][0] = 0;
			matrix[i][1] = 0;
			matrix[i][2] = 0;
		}
		
    }
	 
	public void Scale(float sx, float sy)
	{
		tempMatrix.initialize();
		tempMatrix.matrix[0][0] = sx; tempMatrix.matrix[1][1] = sy; tempMatrix.matrix[2][2] = 1;
		this.Multiply( tempMatrix, this,this);
    }
	
	public void Rotate(float angle)
	{
		tempMatrix.initialize();
		// 0.017453292 converts degrees to radians; Rotate(90) on the identity maps (1, 0) to about
		// (0, 1).
		tempMatrix.matrix[0][0] = (float)Math.cos(angle*0.017453292f); tempMatrix.matrix[1][1] = (float)Math.cos(angle*0.017453292f); tempMatrix.matrix[2][2] = 1;
		tempMatrix.matrix[0][1] = (-1.0f * (float)(Math.sin(angle*0.017453292f))); tempMatrix.matrix[1][0] = (float)(Math.sin(angle*0.017453292f)); tempMatrix.matrix[2][2] = 1;
		this.Multiply(tempMatrix, this ,this);

    }
	

	public void Translate(float dx, float dy)
	{
		tempMatrix.initialize();
		tempMatrix.matrix[0][0] = 1; tempMatrix.matrix[1][1] = 1; tempMatrix.matrix[2][2] = 1;
		// After LoadIdentity and then Translate(5, 0), the point (1, 2) becomes (6, 2).
		tempMatrix.matrix[0][2] = dx; tempMatrix.matrix[1][2] = dy;
		this.Multiply(tempMatrix, this, this);

    }
	
	public void Multiply(Matrix A, Matrix B, Matrix result)
	{
		MultiplyMatrix.initialize();
		for (int i=0;i<3;i++) 
			for (int j=0;j<3;j++) 
				for(int k=0;k<3;k++)
					MultiplyMatrix.matrix[i][j]+=A.matrix[i][k]*B.matrix[k][j];
		
		arrayCopy(MultiplyMatrix,result);
		
    }
	
	public void Multiply(Matrix A, Vector2 B, Vector2 result)
	{
		// The third column is the translation, added with weight 1; Multiplytemp holds the result
		// so that result can be the same object as B.
		Multiplytemp.d_x = A.matrix[0][0]*B.d_x + A.matrix[0][1]*B.d_y + A.matrix[0][2]*(1);
		Multiplytemp.d_y = A.matrix[1][0]*B.d_x + A.matrix[1][1]*B.d_y + A.matrix[1][2]*(1);
		
		result.d_x = Multiplytemp.d_x;
		result.d_y = Multiplytemp.d_y;
    }

	
	public static void arrayCopy(Matrix A,Matrix B){
		for(int i=0;i<3;i++){
			System.arraycopy(A.matrix[i], 0, B.matrix[i], 0, 3);
			}
	}

}
