/*
 * Sharpens a single-channel 8-bit image in place by blurring a copy heavily and amplifying each
 * pixel's difference from that blur. The blur runs line by line, rows first and then columns. Each
 * line is downsampled by blockSize into a small cache with a quadratic B-spline, the cache is
 * convolved with a Gaussian, and the result is upsampled back with a cubic B-spline. The
 * two-argument constructor sizes every kernel and buffer for one width and height, and blurImage
 * reuses them on each call.
 */
package com.google.zxing.client.bus;

public class mt {
	private final int padding;
	private final int passCount;
	private final double sigma;
	private static final int CHANNELS = 1;
	private int width, height; 						
	private float inputBuffers[][], outputBuffers[][];

	private final double sigmaLimit = 64;	
	/**
	 * Downsampling factor for rows, at most 16 and at most the width; verticalKernelRadius plays
	 * this role for columns.
	 */
	private int blockSize;			
	private float horizontalKernel[][];
	private float horizontalKernelCoeffs[];
	private float horizontalKernelTail[];
	private int horizontalPadStart, horizontalPadOffset;
	private int verticalKernelRadius;			
	private float verticalKernel[][];
	private float verticalKernelCoeffs[];
	private float verticalKernelTail[];
	private int verticalPadStart, verticalPadOffset;
	private final double epsilon = 0.01;	
	private final float alpha = (float)(1.0-epsilon);
	
	public mt() {		
		
		padding = (int)Math.ceil(5.0 * sigmaLimit); 
		passCount = 2;
		sigma = 4.0;		
	}	
	
	/**
	 * Both sizes must be positive: a zero width makes blockSize 0, and the integer division below
	 * then throws ArithmeticException.
	 */
	public mt(int _width, int _height) {		
		
		padding = (int)Math.ceil(5.0 * sigmaLimit); 
		passCount = 2;
		sigma = 4.0;		
		width = _width; height = _height;
		blockSize = Math.min( (int)Math.floor(16), width );
		// Subtracts the variances of the cubic (1/3) and quadratic (1/4) B-splines, so the whole
		// chain's sigma comes to sigmaLimit pixels. With blockSize 16 this gives 16 - 0.583 =
		// 15.42, a Gaussian sigma of about 3.93 cache samples.
		double startSigma = sigmaLimit * sigmaLimit / (blockSize*blockSize) - 1.0/3 - 0.25;
		horizontalKernel = makeGaussianKernel( Math.sqrt(startSigma), (width+blockSize-1)/blockSize+6 );
		horizontalKernelCoeffs = makeBinomialKernel( blockSize );
		horizontalKernelTail = makeCubicKernel( blockSize );
		// For positive sizes, start clamps to 0 and end clamps to width, so padStart is
		// ceil(width/blockSize) + 6 and padOffset is minus three blocks. Width 640 gives 46 cache
		// entries, starting 48 pixels before the row.
		int start = -horizontalKernel[0].length*blockSize;
		if( start < 0 ) start = 0;
		int end = width + horizontalKernel[0].length*blockSize;
		if( end > width ) end = width;
		horizontalPadStart = (end-start+blockSize-1) / blockSize + 6;
		horizontalPadOffset = start - 3*blockSize;
		verticalKernelRadius = Math.min( (int)Math.floor(16), height );
		startSigma = sigmaLimit * sigmaLimit / (verticalKernelRadius*verticalKernelRadius) - 1.0/3 - 0.25;
		verticalKernel = makeGaussianKernel(
		     Math.sqrt(startSigma), (height+verticalKernelRadius-1)/verticalKernelRadius+6 );
		verticalKernelCoeffs = makeBinomialKernel( verticalKernelRadius );
		verticalKernelTail = makeCubicKernel( verticalKernelRadius );
		start = -verticalKernel[0].length*verticalKernelRadius;
		if( start < 0 ) start = 0;
		end = height + verticalKernel[0].length*verticalKernelRadius;
		if( end > height ) end = height;
		verticalPadStart = (end-start+verticalKernelRadius-1) / verticalKernelRadius + 6;
		verticalPadOffset = start - 3*verticalKernelRadius;		
	        inputBuffers = new float[CHANNELS][]; 
                outputBuffers = new float[CHANNELS][]; 
		int subPixelCount = width*height;
    		for( int chan=0; chan<CHANNELS; chan++ ) 
			{ 
				inputBuffers[chan] = new float[subPixelCount];
				outputBuffers[chan] = new float[subPixelCount];
			} 
	}	
	/**
	 * Samples the quadratic B-spline (3/4 - t^2 inside, (|t| - 3/2)^2 / 2 outside) at t = x/radius
	 * over 3*radius taps, scaled by 1/radius so the taps sum to about 1.
	 */
	private static float[] makeBinomialKernel( int radius )
	{
		int kernelSize = radius*3;
		int centre = kernelSize / 2;
		float []kernel = new float[kernelSize];
		for( int x=0; x <= radius/2; ++x ) {
			double binomial = 0.75 - (x/(double)radius)*(x/(double)radius); 
			kernel[centre-x] = (float)(binomial/radius);
			kernel[centre+x] = (float)(binomial/radius);
		}
		for( int x=radius/2+1; x < (kernelSize+1)/2; ++x ) {
			double binomial = (x/(double)radius-1.0)*0.5
				*(x/(double)radius-2.0) + 1.0/8; 
			kernel[centre-x] = (float)(binomial/radius);
			kernel[centre+x] = (float)(binomial/radius);
		}
		return kernel;		
	}

	/**
	 * Row 0 holds normalized weights for offsets 0..size-1 of one half of a symmetric kernel; row
	 * 1 holds, for each offset x, the one-sided weight of all taps beyond x. Size reaches the
	 * point where exp(-x^2/2sigma^2) falls to 0.01, capped at maxKernelSize (raised to at least
	 * 50): sigma 3.93 gives ceil(11.92) + 1 = 13.
	 */
	private static float[][] makeGaussianKernel( double sigma, int maxKernelSize )	{
            int size = (int)Math.ceil( Math.sqrt( -2.0*Math.log(0.01) )*sigma )+1;
            if( maxKernelSize < 50 ) maxKernelSize = 50;
            if( size > maxKernelSize ) size = maxKernelSize;
            float kernel[][] = new float[2][size];
            for (int x=0 ;x<size; ++x)   {
                   kernel[0][x] = (float)(Math.exp( -0.5*x*x/sigma/sigma )); 
		}
            // Replace the far tail by a smooth quadratic falloff
            if( size < maxKernelSize && size > 3 ) 
		{
                double bestThreshold = Double.MAX_VALUE;
                int cutoffPoint = size/2 + 1;    
                // Scans in from the end while sqrt(weight) divided by the distance to the end
                // keeps falling, then replaces the taps past that point with a parabola that
                // reaches zero at offset size.
                for( int x=size; x>size/2; --x ) 
		{
                	double threshold = Math.sqrt(kernel[0][x-1])/(size-(x-1));
                    if( threshold < bestThreshold ) 
                    	bestThreshold = threshold;
                    else 
                    { 
                    	cutoffPoint = x; 
                    	break; 
                        }
                }
                for( int x=cutoffPoint+1; x<size; ++x ) 
                    kernel[0][x] = (float)(((size-x)*(size-x))*bestThreshold*bestThreshold);
		}
            double scale;   
            // A kernel cut short by the cap is normalized by the full Gaussian integral, not by
            // its tap sum.
            if( size < maxKernelSize ) { 
                scale = kernel[0][0];
                for( int x=1; x<size; ++x ) 
                    scale += 2.0*kernel[0][x];
		} 
            else   {
                scale = sigma * Math.sqrt(2*Math.PI);
			}
            // Starting at 0.5 + w0/2 and subtracting w0..wx leaves the weight past x on one side,
            // provided the full kernel sums to 1.
            double hiDiff = kernel[0][0]*0.5/scale + 0.5; 
            for (int x=0 ;x<size; ++x)   {
                hiDiff -= kernel[0][x]/scale;
                kernel[0][x] = (float)(kernel[0][x]/scale);
                kernel[1][x] = (float)hiDiff;
			}
		return kernel;
	}

	/**
	 * Samples the cubic B-spline (2/3 - t^2 + t^3/2 inside, (2 - t)^3/6 outside) centred at index
	 * 2*radius. The loops fill indices 1 to 4*radius-1, so index 0 is set to 0 here.
	 */
	private float[] makeCubicKernel( int radius ) {
		float[] kernel = new float[radius*4];
		kernel[0] = (float)0.0;
		for( int x=0; x<radius; x++ ) {
			double x2 = x/(double)radius;
			kernel[radius*2 + x] = (float)(2.0/3 - x2*x2*(1.0-x2*0.5));
			kernel[radius*2 - x] = (float)(2.0/3 - x2*x2*(1.0-x2*0.5));
		}
		for( int x=radius; x<radius*2; x++ ) {
			double x2 = (2.0-x/(double)radius);
			kernel[radius*2 + x] = (float)(x2*x2*x2/6);
			kernel[radius*2 - x] = (float)(x2*x2*x2/6);
		}
		return kernel;
	}
	/**
	 * Masking with 0xff reads bytes as 0..255; pixels must hold at least width*height bytes.
	 */
	private void loadBytes( byte[] pixels )	{
		int subPixelCount = width * height;
		for( int chan = 0; chan < CHANNELS; ++chan ) {
			for( int pix = 0; pix < subPixelCount; ++pix ) {
				inputBuffers[chan][pix]
				= (float)(pixels[pix*CHANNELS+chan] & 0xff);
			}
		}
	}	

	private void storeBytes( byte[] pixels ) {
		int subPixelCount = width * height;
		int dstOffset = 0;
		for( int chan = 0; chan < CHANNELS; ++chan ) {
			for( int pix = 0; pix < subPixelCount; ++pix ) {
				// Rounds by adding 0.5 and truncating, then clamps to a byte's range.
				int pixelValue = (int)(outputBuffers[chan][pix] + 0.5f);
				if( pixelValue < 0 ) pixelValue = 0;
				if( pixelValue > 255 ) pixelValue = 255;
				pixels[dstOffset++] = (byte)pixelValue;
			}
		}
	}
	
	private void blurPass( final float[][] data, final boolean tranpose, int padAmount ) {
		final int cacheLength, cacheOffset0, cacheOffset1;
		if( tranpose ) { 
			cacheLength = width; cacheOffset0 = 1; cacheOffset1 = width;
		} else { 
			cacheLength = height; cacheOffset0 = width; cacheOffset1 = 1;
		}
		int start0 = -padAmount;
		if( start0 < 0 ) start0 = 0;
		int end0 = (tranpose ? height : width) + padAmount;
		if( end0 > (tranpose ? height : width) ) 
			end0 = (tranpose ? height : width);
		final int end1 = tranpose ? width: height;
		final int NUM_THREADS = 2;
		Thread blurThreads[] = new Thread[NUM_THREADS];
		final int blocksize = tranpose ? blockSize : verticalKernelRadius;
		final float kernel[][] = tranpose ? horizontalKernel : verticalKernel;
		final int padStart = tranpose ? horizontalPadStart : verticalPadStart;
		final int padOffset = tranpose ? horizontalPadOffset : verticalPadOffset;
		final float convolveCoeff[] = tranpose ? horizontalKernelCoeffs : verticalKernelCoeffs;
		final float tail[] = tranpose ? horizontalKernelTail : verticalKernelTail;
		// Each thread handles every NUM_THREADS-th line
		for( int threadNum = 0; threadNum < NUM_THREADS; threadNum++ ) {
			// Each thread gets its own caches; the threads share only data, and they work on
			// disjoint lines of it.
			final float cacheIn[][] = new float[CHANNELS][padStart];
			final float cacheOut[][] = new float[CHANNELS][padStart];
			final int startCopy = start0 + threadNum;  
			final int end0Copy = end0;
			Runnable blurJob = new Runnable() {
				public final void run() {
					int cacheStart = startCopy * cacheOffset1;
					for( int x = startCopy; x < end0Copy; x+=NUM_THREADS,
							cacheStart+=NUM_THREADS*cacheOffset1 ) {
						// Each line is read fully into the cache before the last step overwrites
						// it, so the in-place update is safe line by line.
						convolveRows( data, cacheIn, convolveCoeff, 
								blocksize, cacheStart, padOffset, cacheLength, cacheOffset0, padStart );
						convolveColumns( cacheIn, cacheOut, kernel, 1, 
								padStart-1, 0, 1 );
						convolveBlock( cacheOut, data, tail,
								blocksize, cacheStart, padOffset,
								0, end1, cacheOffset0 );
					}
					return;
				}
			};
			Thread blurThread = new Thread(blurJob, "GaussianBlur-"+threadNum);
			blurThread
			.setPriority(Thread.currentThread().getPriority());
			blurThreads[threadNum] = blurThread;
			blurThread.start();
		}		
		try {
			for( Thread blurThread : blurThreads ) {
				if( blurThread != null ) blurThread.join();
			}
		} catch( InterruptedException ex ) {
			// On interruption the workers are interrupted and joined again, and the caller's
			// interrupt status is restored.
			for( Thread blurThread : blurThreads ) {
				blurThread.interrupt();
			}
			try {
				for( Thread blurThread : blurThreads ) {
					blurThread.join();
				}
			} catch( InterruptedException ex2 ) {}
			Thread.currentThread().interrupt();
		}
	}
	// Downsamples one line into the cache, clamping reads to the line's ends
	private final void convolveRows( float[][] src, float[][] dst, float[] convolveCoeff,
			int blocksize, int dstOffset, int srcOffset, int simpleLength,
			int currentStride, int padding) {
		int srcStartOffset = dstOffset;
		int srcPastEndOffset = dstOffset + currentStride*(simpleLength-1);
		for( int face = 0; face < CHANNELS; face++ ) {
			float srcBuffer[] = src[face], dstBuffer[] = dst[face]; 
			// With padOffset at minus three blocks, reading starts 4.5 blocks before the line (-72
			// samples for blockSize 16); indices outside the line are clamped to its end samples.
			int srcIndex = (srcOffset-(3*blocksize)/2) * currentStride + srcStartOffset ;
			for( int iDst = -1; iDst <= padding; iDst++ ) {
				float alpha0 = 0, alpha1=0, alpha2=0;
				for( int x = 0; x < blocksize; x++,
						srcIndex += currentStride ) {
					float newVal = srcBuffer
							[srcIndex < srcStartOffset ?
							srcStartOffset : srcIndex > srcPastEndOffset ?
									srcPastEndOffset : srcIndex];
					alpha0 += newVal*convolveCoeff[x+blocksize*2];
					alpha1 += newVal*convolveCoeff[x+blocksize];
					alpha2 += newVal*convolveCoeff[x];
				}
				// Each cache entry is assigned alpha2 at step e-1, then gets alpha1 added at step
				// e and alpha0 at step e+1, so the cache needs no clearing between lines.
				if( iDst > 0 ) dstBuffer[iDst-1] += alpha0;
				if( iDst >= 0 && iDst < padding ) dstBuffer[iDst] += alpha1;
				if( iDst+1 < padding ) dstBuffer[iDst+1] = alpha2;
			}		 
		}
	}
	
	// Gaussian convolution of the cached line; edges use the integrated kernel tail
	private final void convolveColumns( final float[][] src, final float[][] dst,
			final float[][] kernel, final int width, final int simpleLength, 
			final int dstOffset, final int currentStride ) {
		for( int face = 0; face < CHANNELS; face++ ) {
			float dstBuffer[] = dst[face], srcBuffer[] = src[face]; 
			// With width 1, output starts at index 1. Taps that fall off an end use that end's
			// sample times diffKernel, the one-sided tail weight; the middle range is a plain
			// symmetric sum. A 46-entry cache with 13 taps splits into 1..12, 13..32 and 33..44.
			int dstIndex = dstOffset + width*currentStride;
			final int totalSrcLength = srcBuffer.length;
			final float firstSample = srcBuffer[0];
			final float lastSample = srcBuffer[totalSrcLength-1];
			final int kernelSize = kernel[0].length;
			final float rawKernel[] = kernel[0], diffKernel[] = kernel[1];
			final float coeffZero = rawKernel[0];
			final float addendum = 0.0f;
			final int fadeDuration;
			int fadeStop;
			fadeDuration = kernelSize<totalSrcLength ? kernelSize: totalSrcLength; 
			int x = width;
			for( ; x < fadeDuration; ++x, dstIndex += currentStride ) {
				float leadIn = firstSample * diffKernel[x];
				float total = srcBuffer[x] * coeffZero + leadIn;		  
				if( x+kernelSize > totalSrcLength ) { 
					int diffIndex = totalSrcLength-x-1;
					leadIn = lastSample * diffKernel[diffIndex];
					total += leadIn;
				}
				for( int xx = 1; xx < kernelSize; ++xx ) {
					float accumulator = xx <= x ? (addendum + srcBuffer[x-xx]) : addendum; 
					if( x+xx < totalSrcLength ) accumulator += srcBuffer[x+xx];
					total += accumulator*rawKernel[xx];
				}
				dstBuffer[dstIndex] = total;
			}
			fadeStop = totalSrcLength - kernelSize; 
			fadeStop = fadeStop < simpleLength ? fadeStop : simpleLength;  
                        
			for( ;	x < fadeStop; ++x, dstIndex += currentStride ) 
			{ 
				float total = srcBuffer[x] * coeffZero;
				for( int xx = 1; xx < kernelSize; ++xx ) 
					total += (srcBuffer[x-xx]+srcBuffer[x+xx])*rawKernel[xx];
				dstBuffer[dstIndex] = total;
			}
			for( ;	x < simpleLength; ++x, dstIndex += currentStride )
			{ 
				float myAddendum = addendum;
				float total = srcBuffer[x] * coeffZero;
				if( x < kernelSize ) { 
					int diffIndex = x;
					float leadIn = firstSample * diffKernel[diffIndex];
					total += leadIn;
				}
				if( x+kernelSize >= totalSrcLength ) {
					int diffIndex = totalSrcLength-x-1;
					float leadIn = lastSample * diffKernel[diffIndex];
					total += leadIn;
				}
				for( int xx = 1; xx < kernelSize; ++xx ) {
					float accumulator = xx <= x ? (srcBuffer[x-xx]+myAddendum) : myAddendum;
					if( x+xx < totalSrcLength ) accumulator += srcBuffer[x+xx];
					total += accumulator*rawKernel[xx];
				}
				dstBuffer[dstIndex] = total;
			}
		}
		return;			
	}
	
	// Upsamples the cached line back into the image with the cubic kernel
	private final void convolveBlock( final float src[][], final float dst[][],
			final float[] kernel, final int width, final int dstOffset,
			final int srcOffset, final int startOffset, final int endOffset,
			final int currentStride ) {
		for( int face = 0; face < CHANNELS; face++ ) 
		{
			float dstBuffer[] = 
			dst[face], srcBuffer[] = src[face]; 
			int dstIndex = dstOffset+startOffset*currentStride;
			for( int dstPos = startOffset; dstPos < endOffset; ++dstPos, dstIndex += currentStride )
			{
				// With blockSize 16 and srcOffset -48, dstPos 0 gives posInSrc 63, srcPos 3 and
				// kernel offset 0, so it mixes cache entries 1 to 4 using the weights at indices
				// 0, 16, 32 and 48.
				int posInSrc = dstPos - srcOffset + width - 1;
				int srcPos = posInSrc / width;
				int offInKernel = width-1 - posInSrc%width;
				dstBuffer[dstIndex] =
						srcBuffer[srcPos-2]*kernel[offInKernel] +
						srcBuffer[srcPos-1]*kernel[offInKernel+width] +
						srcBuffer[srcPos  ]*kernel[offInKernel+width*2] +
						srcBuffer[srcPos+1]*kernel[offInKernel+width*3];
			}
		}
	}
        
	/**
	 * Rows first, then columns; together the two 1-D blurs form a 2-D blur.
	 */
	private void blurAllPasses( float iter[][] ) {
		blurPass( iter, true, padding );
		blurPass( iter, false, 0 );
	}
	
	public void blurImage( byte[] pixels )
        {
            // Null or empty input leaves pixels unchanged.
            if(pixels==null||pixels.length==0)
                return;
		int subPixelCount = width * height;
		loadBytes( pixels );
		// The blur runs in place, so outputBuffers gets a copy while inputBuffers keeps the
		// original.
		for( int n = 0; n < subPixelCount; ++n ) 
			outputBuffers[0][n] = inputBuffers[0][n];
		blurAllPasses(outputBuffers);
		// Subtract most of the blurred image, keeping the fine detail
		for( int chan = 0; chan < CHANNELS; ++chan ) 
		{
			for( int h = 0, pos = 0; h < height; h++, pos += width ) 
                            for( int w = 0, p = pos; w < width; w++,p++ ) 
                            {
                                // With alpha 0.99 this is 100*in - 99*blur: a pixel of 128 over a
                                // blur of 128 stays 128, while 130 over 128 gives 328, which is
                                // clamped to 255 on store.
                                outputBuffers[chan][p] = 
						(inputBuffers[chan][p] - outputBuffers[chan][p] * alpha) / (1.0f - alpha);
                            } 
		} 
		storeBytes( pixels );
	}		

}
