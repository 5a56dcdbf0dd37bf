/*
 * Computes and checks MACs through the wrapped transformer, always asking it for tagSize bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

/**
 * Вычисление и проверка MAC-кода длиной {@code tagSize} байтов.
 */
public final class TagSizedMac implements MacPrimitive {

	public final int tagSize;

	public final Transformer5 cmac;

	public TagSizedMac(Transformer5 cmac, int tagSize) throws GeneralSecurityException {
		this.cmac = cmac;
		this.tagSize = tagSize;

		if (tagSize < 10) {
			throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
		}

		// Runs the transformer once on empty input, so any exception it raises for this tag size
		// comes out of the constructor.
		cmac.process(tagSize, new byte[0]);
	}

	@Override
	public void verifyMac(byte[] tag, byte[] data) throws GeneralSecurityException {
		// MessageDigest.isEqual takes the same time wherever the bytes differ, and a tag of
		// another length counts as unequal.
		boolean equal = MessageDigest.isEqual(computeMac(data), tag);
		if (!equal) {
			FunctionHub.throwSecurityError("invalid MAC");
		}
	}

	@Override
	public byte[] computeMac(byte[] data) throws GeneralSecurityException {
		return cmac.process(tagSize, data);
	}
}
