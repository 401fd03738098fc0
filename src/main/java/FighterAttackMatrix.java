public class FighterAttackMatrix {
	
	private int[][] mMatrix = {
			{26, 25, 25, 23, 23, 21, 21, 20, 20, 20, 20, 20, 20, 18, 18, 16, 16, 14},
			{25, 24, 24, 22, 22, 20, 20, 20, 20, 20, 20, 19, 19, 17, 17, 15, 15, 13},
			{24, 23, 23, 21, 21, 20, 20, 20, 20, 20, 20, 18, 18, 16, 16, 14, 14, 12}};
	
	public FighterAttackMatrix(){
					
	}
	
	/**
	 * Only rows 0-2 and columns 0-17 exist; other indexes throw ArrayIndexOutOfBoundsException.
	 */
	public int test(int i, int j){		
    	return mMatrix[i][j];   	
	}
	
	

}
