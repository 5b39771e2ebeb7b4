package com.drasavia.lib.util;

/**
 * Base64 encoder and decoder.
 * 
 */
public final class Base64Codec {

	/** Table size. */
	private static final int TABLE_SIZE = 64;

	/** Bits in one Base 64 group (3 bytes). */
	private static final int GROUP_BITS = 24;

	/** Bits in one byte. */
	private static final int BYTE_BITS = 8;

	/** Bits in two bytes. */
	private static final int HALF_GROUP_BITS = 16;

	/** Bits in a nibble. */
	private static final int NIBBLE_BITS = 4;

	/** Mask to strip off high bit. */
	private static final int HIGH_BIT_MASK = 0xFFFFFF80;

	/** ASCII table limit. */
	private static final int ASCII_LIMIT = (1 << 7);

	/** Padding character. */
	private static final char PAD_CHAR = '=';

	/** Strict mode flag (disabled). */
	private static final boolean STRICT_MODE = false;

	/** Mapping from Base64 character to byte value. */
	private static final byte[] DECODE_TABLE = new byte[ASCII_LIMIT];

	/** Mapping from 6-bit values to the corresponding Base64 byte representation. */
	private static final char[] ENCODE_TABLE = new char[TABLE_SIZE];

	/* Initialize decode and encode tables. */
	static {
		int i, offset;

		// Initialize the decode table to "do not process"
		for (i = 0; i < ASCII_LIMIT; i++) {
			// Every entry starts at -1, meaning "not in the alphabet". isBase64Char relies on
			// this, so '=' and all other characters stay invalid.
			DECODE_TABLE[i] = -1;
		}

		// A-Z
		for (i = 'Z'; i >= 'A'; i--) {
			// 'A'..'Z' map to 0..25.
			DECODE_TABLE[i] = (byte) (i - 'A');
		}

		// a-z
		for (i = 'z'; i >= 'a'; i--) {
			// 'a'..'z' map to 26..51, e.g. 'a' -> 0 + 26 = 26.
			DECODE_TABLE[i] = (byte) (i - 'a' + ('Z' - 'A' + 1));
		}

		// 0-9
		for (i = '9'; i >= '0'; i--) {
			// '0'..'9' map to 52..61, e.g. '0' -> 0 + 26 + 26 = 52.
			DECODE_TABLE[i] = (byte) (i - '0' + ('Z' - 'A' + 1) + ('z' - 'a' + 1));
		}

		// RFC-3548 "base 64" alphabet
		DECODE_TABLE['+'] = (byte) 62;

		DECODE_TABLE['/'] = (byte) 63;

		// Now build the encode table

		// A-Z
		for (i = 0; i <= 'Z' - 'A'; i++) {
			// Indices 0..25 hold 'A'..'Z'. On exit i is 26, which the next loop uses as its
			// offset.
			ENCODE_TABLE[i] = (char) (i + 'A');
		}

		// a-z
		offset = i;
		// Indices 26..51 hold 'a'..'z'. The loop leaves i at 52.
		for (; i <= offset + 'z' - 'a'; i++) {
			ENCODE_TABLE[i] = (char) (i + 'a' - offset);
		}

		// 0-9
		offset = i;
		// Indices 52..61 hold '0'..'9'. The loop leaves i at 62, so '+' goes to 62 and '/' to 63.
		for (; i <= offset + '9' - '0'; i++) {
			ENCODE_TABLE[i] = (char) (i + '0' - offset);
		}

		// RFC-3548 "base 64" alphabet
		ENCODE_TABLE[i++] = '+';

		ENCODE_TABLE[i] = '/';

	}

	/**
	 * Returns true if specified character should be skipped when decoding.
	 * 
	 * @param c the character to test.
	 * @return true if the character should be skipped.
	 */
	private static boolean isWhitespace(char c) {
		return ((c == ' ') || (c == '\r') || (c == '\n') || (c == '\t'));
	}

	/**
	 * Returns true if specified character is a padding character.
	 * 
	 * @param c the character to test.
	 * @return true if the character is a padding character.
	 */
	private static boolean isPadding(char c) {
		return (c == '=');
	}

	/**
	 * Returns true if the given character is valid base 64 character.
	 * 
	 * @param c Character to check.
	 * @return true if character is valid.
	 */
	private static boolean isBase64Char(char c) {
		// The range test must come first: DECODE_TABLE has only 128 entries, and a higher char
		// would index past its end.
		return ((c < ASCII_LIMIT) && (DECODE_TABLE[c] != (byte) -1));
	}

	/**
	 * Encode a byte array into a Base64 ASCII string.
	 * 
	 * @param data the byte array to be encoded.
	 * @return the encoded string.
	 */
	public static String encode(byte[] data) {
		String retval;

		if (data == null) {
			retval = null;
		} else {
			int bits = data.length * BYTE_BITS;
			int remainingGroupBits;
			int fullGroups;
			int encodedGroups;

			// Edge case
			if (bits == 0) {
				retval = "";
			} else {
				// Prepare the output array
				remainingGroupBits = bits % 24;
				fullGroups = (bits / GROUP_BITS);
				encodedGroups = fullGroups;

				if (remainingGroupBits != 0) {
					encodedGroups++;
				}

				char[] encoded = new char[4 * encodedGroups];

				int dataOffset = 0;
				int encodedOffset = 0;
				for (int encodedCounter = 0; encodedCounter < fullGroups; encodedCounter++) {
					int dataOffsetThrowaway = dataOffset++;

					byte firstByte = data[dataOffsetThrowaway];
					byte secondByte = data[dataOffset++];
					byte thirdByte = data[dataOffset++];

					byte t1 = (byte) (secondByte & (byte) 0x0f);
					byte t2 = (byte) (firstByte & (byte) 0x03);

					// The mask test is true only for non-negative bytes. For a negative byte, >>
					// copies the sign bit into the top. The XOR clears those bits, so the result
					// is the unsigned top 6 bits, e.g. 0x80 -> 0x20.
					byte b1 = (firstByte & HIGH_BIT_MASK) == 0 ? (byte) (firstByte >> 2)
							: (byte) ((firstByte) >> 2 ^ 0xc0);

					// Same sign handling for the top nibble, e.g. 0x80 -> 0x08.
					byte b2 = ((secondByte & HIGH_BIT_MASK) == 0) ? (byte) (secondByte >> 4)
							: (byte) (secondByte >> 4 ^ 0xf0);

					// Same for the top 2 bits, e.g. 0x80 -> 0x02.
					byte b3 = ((thirdByte & HIGH_BIT_MASK) == 0) ? (byte) (thirdByte >> 6)
							: (byte) (thirdByte >> 6 ^ 0xfc);

					int encodedOffsetThrowaway = encodedOffset++;
					encoded[encodedOffsetThrowaway] = ENCODE_TABLE[b1];
					// The low 2 bits of the first byte become the top of the second 6-bit index.
					encoded[encodedOffset++] = ENCODE_TABLE[b2 | (t2 << 4)];
					encoded[encodedOffset++] = ENCODE_TABLE[b3 | (t1 << 2)];
					// Masking as an int drops the sign, so the index is always 0..63.
					encoded[encodedOffset++] = ENCODE_TABLE[thirdByte & 0x3F];
				}

				switch (remainingGroupBits) {
				case BYTE_BITS:
					byte first = data[dataOffset];

					byte t2 = (byte) (first & (byte) 0x03);

					byte b1 = ((first & HIGH_BIT_MASK) == 0) ? (byte) (first >> 2)
							: (byte) ((first) >> 2 ^ 0xc0);

					encoded[encodedOffset++] = ENCODE_TABLE[b1];
					// One trailing byte gives two chars plus "==". The second char carries only
					// that byte's low 2 bits, shifted up.
					encoded[encodedOffset++] = ENCODE_TABLE[t2 << 4];
					encoded[encodedOffset++] = PAD_CHAR;
					encoded[encodedOffset++] = PAD_CHAR;
					break;
				case HALF_GROUP_BITS:
					first = data[dataOffset];
					byte second = data[dataOffset + 1];
					byte w1 = (byte) (second & (byte) 0x0F);
					byte w2 = (byte) (first & (byte) 0x03);

					b1 = ((first & HIGH_BIT_MASK) == 0) ? (byte) (first >> 2) : (byte) ((first >> 2) ^ 0xc0);

					byte b2 = ((second & HIGH_BIT_MASK) == 0) ? (byte) (second >> 4)
							: (byte) ((second >> 4) ^ 0xf0);

					encoded[encodedOffset++] = ENCODE_TABLE[b1];
					encoded[encodedOffset++] = ENCODE_TABLE[b2 | (w2 << 4)];
					// Two trailing bytes give three chars plus "=". The third char carries the
					// second byte's low 4 bits, shifted up.
					encoded[encodedOffset++] = ENCODE_TABLE[w1 << 2];
					encoded[encodedOffset++] = PAD_CHAR;
					break;
				default:
					break;
				}
				retval = new String(encoded);
			}
		}

		return retval;
	}

	/**
	 * Decode the given Base64 encoded String into a new byte array.
	 * 
	 * If the given string is not properly formatted then null will be returned.
	 * 
	 * @param encodedString the input string to be decoded.
	 * @return a new byte array that was result of decoding or null.
	 */
	public static byte[] decode(String encodedString) {
		byte[] result = null;
		if (encodedString != null) {
			// This works on a copy of the chars, so removeWhitespace can compact in place without
			// touching the caller's string.
			char[] encodedChars = encodedString.toCharArray();
			// Whitespace is dropped before the length check, so line breaks inside the text do not
			// count toward the multiple of 4.
			int length = removeWhitespace(encodedChars);

			// Length must be a multiple of 4
			if (length % 4 != 0) {
				return result;
			}

			int numberQuadruple = (length / 4);

			// An empty or all-whitespace input decodes to an empty array, not null.
			if (numberQuadruple == 0) {
				return new byte[0];
			}

			byte[] decodedData = null;
			byte b1 = 0;
			byte b2 = 0;
			byte b3 = 0;
			byte b4 = 0;

			char d1 = 0;
			char d2 = 0;
			char d3 = 0;
			char d4 = 0;

			int i = 0;
			int encodedIndex = 0;
			int dataIndex = 0;
			// Sized for 3 bytes per quadruple. If the final quadruple is padded, a shorter copy is
			// returned instead.
			decodedData = new byte[(numberQuadruple) * 3];

			// Every quadruple except the last must be pure data. '=' here is rejected because the
			// table marks it -1.
			for (; i < numberQuadruple - 1; i++) {
				// Check if they are Base 64 data
				if (!isBase64Char(d1 = encodedChars[dataIndex++])
						|| !isBase64Char(d2 = encodedChars[dataIndex++])
						|| !isBase64Char(d3 = encodedChars[dataIndex++])
						|| !isBase64Char(d4 = encodedChars[dataIndex++])) {
					return result;
				}

				b1 = DECODE_TABLE[d1];
				b2 = DECODE_TABLE[d2];
				b3 = DECODE_TABLE[d3];
				b4 = DECODE_TABLE[d4];

				decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
				decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
				// Table values are 0..63. The byte cast keeps only the low 2 bits of b3, shifted
				// into the top.
				decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
			}

			// The first two chars of the final quadruple can never be padding.
			if (!isBase64Char(d1 = encodedChars[dataIndex++])
					|| !isBase64Char(d2 = encodedChars[dataIndex++])) {
				return result;
			}

			b1 = DECODE_TABLE[d1];
			b2 = DECODE_TABLE[d2];

			d3 = encodedChars[dataIndex++];
			d4 = encodedChars[dataIndex++];
			if (!isBase64Char(d3) || !isBase64Char(d4)) {
				// "xx==" carries one byte. The unused low 4 bits of the second char must be zero,
				// or the input is rejected.
				if (isPadding(d3) && isPadding(d4)) {
					// last 4 bits should be zero
					if ((b2 & 0xf) != 0) {
						return result;
					}
					// Here encodedIndex equals 3 * i, the index just past the copied full
					// quadruples.
					result = new byte[3 * i + 1];
					System.arraycopy(decodedData, 0, result, 0, 3 * i);
					result[encodedIndex] = (byte) (b1 << 2 | b2 >> 4);
					return result;
				} else if (!isPadding(d3) && isPadding(d4)) {
					b3 = DECODE_TABLE[d3];
					// last 2 bits should be zero
					if ((b3 & 3) != 0) {
						return result;
					}
					result = new byte[3 * i + 2];
					System.arraycopy(decodedData, 0, result, 0, 3 * i);
					result[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
					result[encodedIndex] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
					return result;
				}
				// Any other mix in the last two chars, such as "=x" or an invalid non-pad char,
				// gives null.
				return result;
			} else {
				b3 = DECODE_TABLE[d3];
				b4 = DECODE_TABLE[d4];
				decodedData[encodedIndex++] = (byte) (b1 << 2 | b2 >> 4);
				decodedData[encodedIndex++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
				decodedData[encodedIndex++] = (byte) (b3 << 6 | b4);
			}
			return decodedData;
		}
		return result;
	}

	/**
	 * Remove whitespace from the given chars.
	 * 
	 * Results are placed in the given array
	 * 
	 * @param encodedBytes character array.
	 * @return number of characters in the resulting array after whitespace removal.
	 */
	private static int removeWhitespace(char[] encodedBytes) {
		// Returns 0 for null. Chars at and beyond the returned count are leftovers.
		int result = 0;

		if (encodedBytes != null) {
			int writeCounter = 0;
			for (int readCounter = 0, length = encodedBytes.length; readCounter < length; readCounter++) {
				if (!isWhitespace(encodedBytes[readCounter])) {
					// writeCounter never passes readCounter, so compacting in place never
					// overwrites an unread char.
					encodedBytes[writeCounter++] = encodedBytes[readCounter];
				}
			}
			result = writeCounter;
		}

		return result;
	}
}
