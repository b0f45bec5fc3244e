/*
 * Reads a MaxiCode symbol from a binarized image by sampling a fixed 30 by 33 module grid over the
 * smallest rectangle that holds all black pixels, then passing that grid to the decoder. The
 * decoded text and raw bytes become a Result with no location points, plus metadata for corrected
 * errors and, when present, the error correction level. Only the enclosing rectangle is used to
 * place the grid, so the image must already be framed tightly on the symbol.
 */
package barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

public final class MaxiCodeReader implements Reader {

    public static final int COLUMNS = 30;
    public static final int ROWS = 33;
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder();

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {
        BitMatrix bits = extractBitMatrix(image.getBlackMatrix());
        DecoderResult decoderResult = decoder.decode(bits, hints);
        Result result = new Result(decoderResult.getText(),
                decoderResult.getRawBytes(),
                NO_POINTS,
                BarcodeFormat.MAXICODE);
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, decoderResult.getErrorsCorrected());
        String ecLevel = decoderResult.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Each module is sampled near its center: rows step by height/33 and columns by width/30, and
     * odd rows shift right by half a module. With width 300 and height 330, row 0 samples y offset
     * 5, and column 0 samples x offset 5 on even rows and 10 on odd rows; Math.min keeps every
     * sample inside the rectangle.
     */
    private static BitMatrix extractBitMatrix(BitMatrix image) throws NotFoundException {
        int[] bounds = image.getEnclosingRectangle();
        // An all-white image has no enclosing rectangle, and that is reported as not found.
        if (bounds == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        int left = bounds[0];
        int top = bounds[1];
        int width = bounds[2];
        int height = bounds[3];
        BitMatrix bits = new BitMatrix(COLUMNS, ROWS);
        for (int y = 0; y < ROWS; y++) {
            int iy = top + Math.min((y * height + height / 2) / ROWS, height - 1);
            for (int x = 0; x < COLUMNS; x++) {
                int ix = left + Math.min((x * width + width / 2 + (y & 0x01) * width / 2) / COLUMNS, width - 1);
                if (image.get(ix, iy)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    /**
     * Nothing to clear: the reader keeps no state between calls apart from its decoder.
     */
    @Override
    public void reset() {

    }
}
