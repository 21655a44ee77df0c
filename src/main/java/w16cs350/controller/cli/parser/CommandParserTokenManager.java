/*
 * Turns the characters of a SimpleCharStream into tokens for the command parser. getNextToken
 * skips whitespace, then jjMoveStringLiteralDfa0_0 and its numbered successors match keywords
 * without regard to case, and single-character symbols, one character at a time. The kinds still
 * possible are kept as bits in three longs, and the code falls back to jjMoveNfa_0 for digit runs,
 * letter runs, quoted runs and two-slash runs. All of these methods share curChar, jjmatchedKind
 * and jjmatchedPos, so the match ending furthest wins, and a lower kind number breaks a tie at the
 * same length. getNextToken then rewinds the stream to the end of the match and builds a token
 * with jjFillToken. It returns the token, chains it as a special token, drops it, or throws
 * TokenMgrError when nothing matched.
 */
package w16cs350.controller.cli.parser;

/** Token Manager. */
@SuppressWarnings("unused")
public class CommandParserTokenManager implements CommandParserConstants
{

		/** Debug output. */
  public  java.io.PrintStream debugStream = System.out;
		/** Set debug output. */
  public  void setDebugStream(java.io.PrintStream ds) { debugStream = ds; }
/**
 * Called when keyword matching breaks off after pos+1 characters, with candidate kinds still set
 * in active0..active2, where bit n of activeK stands for kind 64*K+n. It returns the NFA state to
 * resume in: 1 continues a letter/digit run, 5 and 17 follow a lone slash or quote, and -1 means
 * nothing can continue. Where a letter run is possible it records kind 150 at pos. It skips this
 * when jjmatchedPos already equals pos, so a keyword that completed at exactly this length keeps
 * its lower kind number and wins the tie.
 */
private final int jjStopStringLiteralDfa_0(int pos, long active0, long active1, long active2)
{
  switch (pos)
  {
    case 0:
      // Any first-letter candidate means a letter run has begun. For example, after 'C' (active0
      // 0x1fffe00000000L) a stop here records kind 150 at position 0 and resumes in state 1. The
      // '@' candidates, bits 17–22, fall outside all three masks, so an '@' sequence that breaks
      // off leaves no match at all.
      if ((active0 & 0xffffffffff800000L) != 0L || (active1 & 0xffffffffffffffffL) != 0L || (active2 & 0x1ffffL) != 0L)
      {
        jjmatchedKind = 150;
        return 1;
      }
      if ((active0 & 0x4000L) != 0L)
        return 5;
      if ((active0 & 0x10000L) != 0L)
        return 17;
      return -1;
    case 1:
      // At positions 1 to 3 the first group of masks makes the run continue as kind 150. The
      // second group returns state 1 without recording anything, so it leaves whatever
      // jjmatchedKind already holds.
      if ((active0 & 0xff3fffffe7800000L) != 0L || (active1 & 0x7ffffffffff7ffffL) != 0L || (active2 & 0x1fe7eL) != 0L)
      {
        // Example: 'O' at position 1 with kind 54 possible sets jjmatchedKind 54 and jjmatchedPos
        // 1. If the later letters then fail, this test keeps kind 54 instead of overwriting it
        // with 150.
        if (jjmatchedPos != 1)
        {
          jjmatchedKind = 150;
          jjmatchedPos = 1;
        }
        return 1;
      }
      if ((active0 & 0xc0000018000000L) != 0L || (active1 & 0x8000000000080000L) != 0L || (active2 & 0x181L) != 0L)
        return 1;
      return -1;
    case 2:
      if ((active0 & 0xefbffffba5800000L) != 0L || (active1 & 0x7fffeffffff3bfe3L) != 0L || (active2 & 0xfd7fL) != 0L)
      {
        if (jjmatchedPos != 2)
        {
          jjmatchedKind = 150;
          jjmatchedPos = 2;
        }
        return 1;
      }
      if ((active0 & 0x1000000442000000L) != 0L || (active1 & 0x10000004401cL) != 0L || (active2 & 0x10200L) != 0L)
        return 1;
      return -1;
    case 3:
      if ((active0 & 0xec3ffffba5800000L) != 0L || (active1 & 0x27fbeffdf963bb99L) != 0L || (active2 & 0xa97fL) != 0L)
      {
        if (jjmatchedPos != 3)
        {
          jjmatchedKind = 150;
          jjmatchedPos = 3;
        }
        return 1;
      }
      if ((active0 & 0x380000000000000L) != 0L || (active1 & 0x5804000206900462L) != 0L || (active2 & 0x5400L) != 0L)
        return 1;
      return -1;
    case 4:
      // From position 4 on, the test is inverted. When none of the first group remains, the second
      // group alone decides between state 1 and no continuation. Otherwise kind 150 is recorded at
      // this position.
      if ((active0 & 0xae3cff7b21800000L) == 0L && (active1 & 0x279a2ffce862ab91L) == 0L && (active2 & 0x179L) == 0L)
      {
        if ((active0 & 0x4003008084000000L) != 0L || (active1 & 0x61c00115011008L) != 0L || (active2 & 0xa806L) != 0L)
          return 1;
        return -1;
      }
      if (jjmatchedPos != 4)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 4;
      }
      return 1;
    case 5:
      if ((active0 & 0x638e57a21800000L) == 0L && (active1 & 0x9a02d4e8428091L) == 0L && (active2 & 0x38L) == 0L)
      {
        if ((active0 & 0xa8041a0100000000L) != 0L || (active1 & 0x27002d2800202b00L) != 0L || (active2 & 0x145L) != 0L)
          return 1;
        return -1;
      }
      if (jjmatchedPos != 5)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 5;
      }
      return 1;
    case 6:
      if ((active0 & 0x628e55821800000L) == 0L && (active1 & 0x498025088420000L) == 0L && (active2 & 0x30L) == 0L)
      {
        if ((active0 & 0x10002200000000L) != 0L || (active1 & 0x2088460008091L) != 0L || (active2 & 0x8L) != 0L)
          return 1;
        return -1;
      }
      jjmatchedKind = 150;
      jjmatchedPos = 6;
      return 1;
    case 7:
      if ((active0 & 0x208a55000000000L) == 0L && (active1 & 0x18025080420000L) == 0L && (active2 & 0x10L) == 0L)
      {
        if ((active0 & 0x420400821800000L) != 0L || (active1 & 0x480000008000000L) != 0L || (active2 & 0x20L) != 0L)
          return 1;
        return -1;
      }
      if (jjmatchedPos != 7)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 7;
      }
      return 1;
    // At position 8 the roles swap: the inner masks record kind 150, while the outer masks return
    // state 1 and keep the earlier best match.
    case 8:
      if ((active0 & 0x8a04001000000L) == 0L && (active1 & 0x24080420000L) == 0L && (active2 & 0x10L) == 0L)
      {
        if ((active0 & 0x200051000000000L) != 0L || (active1 & 0x18001000000000L) != 0L)
        {
          jjmatchedKind = 150;
          jjmatchedPos = 8;
          return 1;
        }
        return -1;
      }
      return 1;
    case 9:
      if ((active0 & 0x200011000000000L) == 0L && (active1 & 0x18001000000000L) == 0L)
      {
        if ((active0 & 0x40000000000L) != 0L)
        {
          if (jjmatchedPos != 9)
          {
            jjmatchedKind = 150;
            jjmatchedPos = 9;
          }
          return 1;
        }
        return -1;
      }
      return 1;
    // Positions 10 to 14 only concern bit 42 of active0, plus bit 52 of active1 (kind 116) at
    // position 10. Kind 42 is the one candidate that runs on to jjMoveStringLiteralDfa15_0.
    case 10:
      if ((active0 & 0x40000000000L) != 0L)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 10;
        return 1;
      }
      if ((active1 & 0x10000000000000L) != 0L)
        return 1;
      return -1;
    case 11:
      if ((active0 & 0x40000000000L) != 0L)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 11;
        return 1;
      }
      return -1;
    case 12:
      if ((active0 & 0x40000000000L) != 0L)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 12;
        return 1;
      }
      return -1;
    case 13:
      if ((active0 & 0x40000000000L) != 0L)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 13;
        return 1;
      }
      return -1;
    case 14:
      if ((active0 & 0x40000000000L) != 0L)
      {
        jjmatchedKind = 150;
        jjmatchedPos = 14;
        return 1;
      }
      return -1;
    // No candidate is longer than fifteen characters, so any later stop has nothing to resume.
    default :
      return -1;
  }
}
/**
 * Hands over to the NFA after keyword matching gives up, starting at curPos pos+1. curChar still
 * holds the character that broke the keyword match, so jjMoveNfa_0 tests that character first,
 * before reading more.
 */
private final int jjStartNfa_0(int pos, long active0, long active1, long active2)
{
   return jjMoveNfa_0(jjStopStringLiteralDfa_0(pos, active0, active1, active2), pos + 1);
}
/**
 * Records the match and reports pos+1 characters consumed without reading ahead. The token
 * therefore ends here and cannot be lengthened, which is how single symbols and the '@' kinds
 * 17–22 finish.
 */
private int jjStopAtPos(int pos, int kind)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   return pos + 1;
}
/**
 * First step of every token. getNextToken has already put the first non-whitespace character in
 * curChar, and the value returned is the number of characters consumed, which getNextToken
 * compares against jjmatchedPos.
 */
private int jjMoveStringLiteralDfa0_0()
{
   switch(curChar)
   {
      // Each symbol code ends its token at once. For example, code 34 gives kind 12 with length
      // one.
      case 34:
         return jjStopAtPos(0, 12);
      case 35:
         return jjStopAtPos(0, 11);
      case 36:
         return jjStopAtPos(0, 8);
      case 39:
         // A quote (39) or slash (47) records its own kind, 16 or 14, but continues in NFA state
         // 17 or 5. A following quoted run or second slash then yields kind 151 or 152 at a later
         // position, which replaces the single character.
         return jjStartNfaWithStates_0(0, 16, 17);
      case 42:
         return jjStopAtPos(0, 15);
      case 46:
         return jjStopAtPos(0, 9);
      case 47:
         return jjStartNfaWithStates_0(0, 14, 5);
      case 58:
         return jjStopAtPos(0, 7);
      case 59:
         return jjStopAtPos(0, 13);
      case 61:
         return jjStopAtPos(0, 10);
      case 64:
         // '@' opens candidates 17–22 (mask 0x7e0000L). Their steps finish through jjStopAtPos,
         // never through state 1, so they cannot be extended into a letter run.
         return jjMoveStringLiteralDfa1_0(0x7e0000L, 0L, 0L);
      // Upper- and lower-case codes share each branch, so keywords match regardless of case. The
      // mask lists every kind whose spelling starts with this letter, for example bits 23–28 of
      // active0 for these codes.
      case 65:
      case 97:
         return jjMoveStringLiteralDfa1_0(0x1f800000L, 0L, 0L);
      case 66:
      case 98:
         return jjMoveStringLiteralDfa1_0(0x1e0000000L, 0L, 0L);
      case 67:
      case 99:
         return jjMoveStringLiteralDfa1_0(0x1fffe00000000L, 0L, 0L);
      case 68:
      case 100:
         return jjMoveStringLiteralDfa1_0(0x3fe000000000000L, 0L, 0L);
      case 69:
      case 101:
         return jjMoveStringLiteralDfa1_0(0x7c00000000000000L, 0L, 0L);
      case 70:
      case 102:
         // Candidates can span words: 0x8000000000000000L in active0 is kind 63, and 0x3fL in
         // active1 is kinds 64–69.
         return jjMoveStringLiteralDfa1_0(0x8000000000000000L, 0x3fL, 0L);
      case 71:
      case 103:
         return jjMoveStringLiteralDfa1_0(0x0L, 0xc0L, 0L);
      case 72:
      case 104:
         return jjMoveStringLiteralDfa1_0(0x0L, 0x100L, 0L);
      case 76:
      case 108:
         return jjMoveStringLiteralDfa1_0(0x00L, 0x3e00L, 0L);
      case 77:
      case 109:
         return jjMoveStringLiteralDfa1_0(0x00L, 0x4000L, 0L);
      case 78:
      case 110:
         return jjMoveStringLiteralDfa1_0(0x00L, 0x18000L, 0L);
      case 79:
      case 111:
         return jjMoveStringLiteralDfa1_0(0x00L, 0x3e0000L, 0L);
      case 80:
      case 112:
         return jjMoveStringLiteralDfa1_0(0x00L, 0x7fc00000L, 0L);
      case 82:
      case 114:
         return jjMoveStringLiteralDfa1_0(0x00L, 0x1f80000000L, 0L);
      case 83:
      case 115:
         return jjMoveStringLiteralDfa1_0(0x00L, 0xfffffe000000000L, 0L);
      case 84:
      case 116:
         return jjMoveStringLiteralDfa1_0(0x00L, 0xf000000000000000L, 0x1fL);
      case 85:
      case 117:
         return jjMoveStringLiteralDfa1_0(0x00L, 0L, 0x3e0L);
      case 86:
      case 118:
         return jjMoveStringLiteralDfa1_0(0x00L, 0L, 0x400L);
      case 87:
      case 119:
         return jjMoveStringLiteralDfa1_0(0x00L, 0L, 0x1f800L);
      case 92:
         return jjStopAtPos(0, 6);
      default :
         // Digits, signs and every other code start the NFA in state 0 at position 0.
         return jjMoveNfa_0(0, 0);
   }
}
/**
 * Second-character step. Each case passes, per word, the kinds whose spelling allows this letter
 * in second place, and jjMoveStringLiteralDfa2_0 intersects them with the candidates passed in
 * here. Cases with no candidates for the letter break to the NFA fallback.
 */
private int jjMoveStringLiteralDfa1_0(long active0, long active1, long active2)
{
   // On end of input, jjStopStringLiteralDfa_0 records kind 150 at position 0 where a letter run
   // is possible, and one character is reported consumed.
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(0, active0, active1, active2);
      return 1;
   }
   switch(curChar)
   {
      case 65:
      case 97:
         return jjMoveStringLiteralDfa2_0(active0, 0x8000003e20000000L, active1, 0x1000000301c04240L, active2, 0x800L);
      case 67:
      case 99:
         return jjMoveStringLiteralDfa2_0(active0, 0x1820000L, active1, 0x2000020000L, active2, 0L);
      case 68:
      case 100:
         return jjMoveStringLiteralDfa2_0(active0, 0x40000L, active1, 0x0L, active2, 0L);
      case 69:
      case 101:
         return jjMoveStringLiteralDfa2_0(active0, 0x2000000080000L, active1, 0x20001fcc80008d00L, active2, 0L);
      case 70:
      case 102:
         return jjMoveStringLiteralDfa2_0(active0, 0x0L, active1, 0x40000L, active2, 0L);
      case 72:
      case 104:
         return jjMoveStringLiteralDfa2_0(active0, 0x0L, active1, 0x4000000000000000L, active2, 0x1000L);
      case 73:
      case 105:
         return jjMoveStringLiteralDfa2_0(active0, 0x3c000000000000L, active1, 0x200000001000L, active2, 0x6400L);
      case 76:
      case 108:
         return jjMoveStringLiteralDfa2_0(active0, 0x40000c000000000L, active1, 0x3L, active2, 0L);
      case 78:
      case 110:
         // A kind whose spelling ends here is recorded by jjStartNfaWithStates_0, which continues
         // in state 1. For example, with kind 83 (active1 0x80000L), a following letter or digit
         // makes the NFA record kind 150 at position 2, so the keyword loses to the longer run.
         if ((active1 & 0x80000L) != 0L)
            return jjStartNfaWithStates_0(1, 83, 1);
         return jjMoveStringLiteralDfa2_0(active0, 0x7800000006000000L, active1, 0L, active2, 0x60L);
      case 79:
      case 111:
         // Here a completed kind is only recorded, not returned, because longer candidates share
         // the prefix. If jjMoveStringLiteralDfa2_0 finds none of them continuing, the recorded
         // kind 54 or 127 at position 1 stands.
         if ((active0 & 0x40000000000000L) != 0L)
         {
            jjmatchedKind = 54;
            jjmatchedPos = 1;
         }
         else if ((active1 & 0x8000000000000000L) != 0L)
         {
            jjmatchedKind = 127;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 0x800f0040000000L, active1, 0x101e01201cL, active2, 0x8001L);
      case 80:
      case 112:
         if ((active2 & 0x80L) != 0L)
         {
            jjmatchedKind = 135;
            jjmatchedPos = 1;
         }
         return jjMoveStringLiteralDfa2_0(active0, 0x0L, active1, 0xc00000100000L, active2, 0x100L);
      case 82:
      case 114:
         return jjMoveStringLiteralDfa2_0(active0, 0x300f00180100000L, active1, 0x602000a0L, active2, 0x6L);
      case 83:
      case 115:
         if ((active0 & 0x8000000L) != 0L)
            return jjStartNfaWithStates_0(1, 27, 1);
         return jjMoveStringLiteralDfa2_0(active0, 0x200000L, active1, 0x0L, active2, 0x200L);
      case 84:
      case 116:
         if ((active0 & 0x10000000L) != 0L)
            return jjStartNfaWithStates_0(1, 28, 1);
         return jjMoveStringLiteralDfa2_0(active0, 0L, active1, 0xe7000000000000L, active2, 0L);
      case 85:
      case 117:
         return jjMoveStringLiteralDfa2_0(active0, 0x1000000000000L, active1, 0x118000000000000L, active2, 0x18L);
      case 87:
      case 119:
         return jjMoveStringLiteralDfa2_0(active0, 0x400000L, active1, 0x600000000000000L, active2, 0x0L);
      case 89:
      case 121:
         return jjMoveStringLiteralDfa2_0(active0, 0x0L, active1, 0x800000000000000L, active2, 0x10000L);
      default :
         break;
   }
   // No candidate takes this character, so the NFA resumes from the state that position 0 allows,
   // with curChar as its first input.
   return jjStartNfa_0(0, active0, active1, active2);
}
/**
 * Third-character step. old0..old2 hold the candidates that survived two characters, and
 * active0..active2 hold the kinds that allow the new letter in this place. Their intersection is
 * the new candidate set.
 */
private int jjMoveStringLiteralDfa2_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   // Example: after 'A' then 'C', old0 0x1f800000L and active0 0x1820000L leave 0x1800000L, kinds
   // 23 and 24. If all three words come out zero, the NFA resumes with the old set at position 0.
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(0, old0, old1, old2);
   // Reading here consumes the third character. The return values count characters read so far, so
   // getNextToken can back up any that lie past jjmatchedPos.
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      // End of input after two characters: the best match is settled for position 1 and two
      // characters are reported consumed.
      jjStopStringLiteralDfa_0(1, active0, active1, active2);
      return 2;
   }
   switch(curChar)
   {
      case 65:
      case 97:
         return jjMoveStringLiteralDfa3_0(active0, 0xb00000080400000L, active1, 0x4003000000000001L, active2, 0x6L);
      case 66:
      case 98:
         return jjMoveStringLiteralDfa3_0(active0, 0x200000000L, active1, 0x18000000000000L, active2, 0L);
      case 67:
      case 99:
         return jjMoveStringLiteralDfa3_0(active0, 0x8000000020200000L, active1, 0x4000022000L, active2, 0x20L);
      case 68:
      case 100:
         if ((active0 & 0x2000000L) != 0L)
            return jjStartNfaWithStates_0(2, 25, 1);
         else if ((active0 & 0x1000000000000000L) != 0L)
            return jjStartNfaWithStates_0(2, 60, 1);
         return jjMoveStringLiteralDfa3_0(active0, 0x0L, active1, 0x0L, active2, 0x2100L);
      case 69:
      case 101:
         if ((active2 & 0x200L) != 0L)
            return jjStartNfaWithStates_0(2, 137, 1);
         else if ((active2 & 0x10000L) != 0L)
            return jjStartNfaWithStates_0(2, 144, 1);
         return jjMoveStringLiteralDfa3_0(active0, 0x404100000000000L, active1, 0x20400000100080L, active2, 0x1400L);
      case 70:
      case 102:
         if ((active1 & 0x40000L) != 0L)
            return jjStartNfaWithStates_0(2, 82, 1);
         return jjMoveStringLiteralDfa3_0(active0, 0x0L, active1, 0x80000000L, active2, 0x0L);
      case 71:
      case 103:
         return jjMoveStringLiteralDfa3_0(active0, 0x2000000004000000L, active1, 0x208000001000L, active2, 0L);
      case 73:
      case 105:
         return jjMoveStringLiteralDfa3_0(active0, 0x100000000L, active1, 0x600000020200100L, active2, 0L);
      case 76:
      case 108:
         return jjMoveStringLiteralDfa3_0(active0, 0x2010000020000L, active1, 0x10006000000L, active2, 0L);
      case 77:
      case 109:
         return jjMoveStringLiteralDfa3_0(active0, 0x20000000000L, active1, 0x20000000000L, active2, 0L);
      case 78:
      case 110:
         return jjMoveStringLiteralDfa3_0(active0, 0x0L, active1, 0x38000c0100000800L, active2, 0x0L);
      case 79:
      case 111:
         // Kind 18 is one of the '@' kinds, so it ends here at length three through jjStopAtPos,
         // with no chance of a longer letter run.
         if ((active0 & 0x40000L) != 0L)
            return jjStopAtPos(2, 18);
         return jjMoveStringLiteralDfa3_0(active0, 0xe0c000000000L, active1, 0x44000040000022L, active2, 0L);
      case 80:
      case 112:
         if ((active1 & 0x4000L) != 0L)
            return jjStartNfaWithStates_0(2, 78, 1);
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 0x100000000000000L, active2, 0L);
      case 82:
      case 114:
         if ((active0 & 0x400000000L) != 0L)
            return jjStartNfaWithStates_0(2, 34, 1);
         else if ((active1 & 0x4L) != 0L)
         {
            jjmatchedKind = 66;
            jjmatchedPos = 2;
         }
         return jjMoveStringLiteralDfa3_0(active0, 0x9000000000000L, active1, 0x80002000010018L, active2, 0x8018L);
      case 83:
      case 115:
         return jjMoveStringLiteralDfa3_0(active0, 0x30000000000000L, active1, 0xc08400400L, active2, 0x40L);
      case 84:
      case 116:
         if ((active1 & 0x100000000000L) != 0L)
            return jjStartNfaWithStates_0(2, 108, 1);
         return jjMoveStringLiteralDfa3_0(active0, 0x4000001801800000L, active1, 0x200808040L, active2, 0x4800L);
      case 85:
      case 117:
         return jjMoveStringLiteralDfa3_0(active0, 0xc2000100000L, active1, 0x801001000000L, active2, 0L);
      case 87:
      case 119:
         return jjMoveStringLiteralDfa3_0(active0, 0x80000000000000L, active1, 0x10000000L, active2, 0x1L);
      case 88:
      case 120:
         if ((active0 & 0x40000000L) != 0L)
            return jjStartNfaWithStates_0(2, 30, 1);
         return jjMoveStringLiteralDfa3_0(active0, 0x80000L, active1, 0L, active2, 0x0L);
      case 89:
      case 121:
         return jjMoveStringLiteralDfa3_0(active0, 0L, active1, 0x200L, active2, 0L);
      default :
         break;
   }
   // A break lands here when the letter fits no candidate; the NFA resumes with curChar unread by
   // any keyword.
   return jjStartNfa_0(1, active0, active1, active2);
}
/**
 * Fourth-character step with the same intersect, read and dispatch pattern. An empty intersection
 * resumes the NFA from position 1.
 */
private int jjMoveStringLiteralDfa3_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(1, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(2, active0, active1, active2);
      return 3;
   }
   switch(curChar)
   {
      case 65:
      case 97:
         return jjMoveStringLiteralDfa4_0(active0, 0x10100000000000L, active1, 0xa0020000002080L, active2, 0x101L);
      case 66:
      case 98:
         return jjMoveStringLiteralDfa4_0(active0, 0x800000000000000L, active1, 0x0L, active2, 0x0L);
      case 67:
      case 99:
         if ((active1 & 0x800000000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 123, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x400004000000000L, active1, 0x40000040000008L, active2, 0x6L);
      case 68:
      case 100:
         return jjMoveStringLiteralDfa4_0(active0, 0x100000000L, active1, 0x2000000000000000L, active2, 0x0L);
      case 69:
      case 101:
         if ((active1 & 0x40L) != 0L)
            return jjStartNfaWithStates_0(3, 70, 1);
         else if ((active1 & 0x2000000L) != 0L)
         {
            jjmatchedKind = 89;
            jjmatchedPos = 3;
         }
         else if ((active1 & 0x200000000L) != 0L)
            return jjStartNfaWithStates_0(3, 97, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x8001800000000L, active1, 0x412094000000L, active2, 0x800L);
      case 71:
      case 103:
         return jjMoveStringLiteralDfa4_0(active0, 0x0L, active1, 0x100200900L, active2, 0x0L);
      case 72:
      case 104:
         if ((active1 & 0x800000L) != 0L)
            return jjStartNfaWithStates_0(3, 87, 1);
         else if ((active2 & 0x4000L) != 0L)
            return jjStartNfaWithStates_0(3, 142, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x200000L, active1, 0x1000L, active2, 0x0L);
      case 73:
      case 105:
         return jjMoveStringLiteralDfa4_0(active0, 0xa000000000480000L, active1, 0x8000000L, active2, 0x0L);
      case 75:
      case 107:
         if ((active1 & 0x1000000000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 124, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0xa0000000L, active1, 0x0L, active2, 0x0L);
      case 76:
      case 108:
         return jjMoveStringLiteralDfa4_0(active0, 0x10004000000L, active1, 0x0L, active2, 0x8000L);
      case 77:
      case 109:
         if ((active1 & 0x20L) != 0L)
            return jjStartNfaWithStates_0(3, 69, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x20000000000L, active1, 0x8020000000L, active2, 0x0L);
      case 78:
      case 110:
         // Kind 20 is an '@' kind and stops at length four. The other kinds completing on this
         // letter go through jjStartNfaWithStates_0 and can still be lengthened.
         if ((active0 & 0x100000L) != 0L)
            return jjStopAtPos(3, 20);
         else if ((active0 & 0x80000000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 55, 1);
         else if ((active1 & 0x100000L) != 0L)
            return jjStartNfaWithStates_0(3, 84, 1);
         else if ((active1 & 0x4000000000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 126, 1);
         else if ((active2 & 0x1000L) != 0L)
            return jjStartNfaWithStates_0(3, 140, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x40000000000L, active1, 0x201000000000L, active2, 0x18L);
      case 79:
      case 111:
         return jjMoveStringLiteralDfa4_0(active0, 0x200020000L, active1, 0x4000000200L, active2, 0x20L);
      case 80:
      case 112:
         if ((active1 & 0x4000000000000L) != 0L)
            return jjStartNfaWithStates_0(3, 114, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x80000000000L, active1, 0x100000400000000L, active2, 0L);
      case 82:
      case 114:
         return jjMoveStringLiteralDfa4_0(active0, 0x4000000000000000L, active1, 0x1800000000000L, active2, 0L);
      case 83:
      case 115:
         if ((active1 & 0x400L) != 0L)
            return jjStartNfaWithStates_0(3, 74, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x4e08000000000L, active1, 0x180c0001400000L, active2, 0L);
      case 84:
      case 116:
         return jjMoveStringLiteralDfa4_0(active0, 0x22002000000000L, active1, 0x602000000010001L, active2, 0x2000L);
      case 85:
      case 117:
         return jjMoveStringLiteralDfa4_0(active0, 0x1800000L, active1, 0x800020000L, active2, 0L);
      case 86:
      case 118:
         return jjMoveStringLiteralDfa4_0(active0, 0x1000000000000L, active1, 0x0L, active2, 0L);
      case 87:
      case 119:
         // Kind 56 is recorded but matching goes on, because kind 57 (0x200000000000000L) shares
         // this prefix and can complete at position 9. If that fails, kind 56 at position 3
         // survives.
         if ((active0 & 0x100000000000000L) != 0L)
         {
            jjmatchedKind = 56;
            jjmatchedPos = 3;
         }
         else if ((active1 & 0x2L) != 0L)
            return jjStartNfaWithStates_0(3, 65, 1);
         else if ((active2 & 0x400L) != 0L)
            return jjStartNfaWithStates_0(3, 138, 1);
         return jjMoveStringLiteralDfa4_0(active0, 0x200000000000000L, active1, 0x8010L, active2, 0L);
      case 89:
      case 121:
         return jjMoveStringLiteralDfa4_0(active0, 0x0L, active1, 0x0L, active2, 0x40L);
      default :
         break;
   }
   return jjStartNfa_0(2, active0, active1, active2);
}
/**
 * Fifth-character step. An empty intersection resumes the NFA from position 2.
 */
private int jjMoveStringLiteralDfa4_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(2, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(3, active0, active1, active2);
      return 4;
   }
   switch(curChar)
   {
      case 65:
      case 97:
         if ((active0 & 0x2000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 49, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0x20000001800000L, active1, 0x200020000010L, active2, 0x0L);
      case 66:
      case 98:
         return jjMoveStringLiteralDfa5_0(active0, 0x210000000000000L, active1, 0x1L, active2, 0x0L);
      case 67:
      case 99:
         return jjMoveStringLiteralDfa5_0(active0, 0x8000000020000L, active1, 0x600010000000000L, active2, 0x0L);
      case 68:
      case 100:
         if ((active1 & 0x400000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 110, 1);
         else if ((active2 & 0x8000L) != 0L)
            return jjStartNfaWithStates_0(4, 143, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0x0L, active1, 0x1000000000L, active2, 0x0L);
      case 69:
      case 101:
         if ((active0 & 0x4000000L) != 0L)
            return jjStartNfaWithStates_0(4, 26, 1);
         else if ((active0 & 0x80000000L) != 0L)
            return jjStartNfaWithStates_0(4, 31, 1);
         else if ((active0 & 0x8000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 39, 1);
         else if ((active0 & 0x1000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 48, 1);
         else if ((active1 & 0x8L) != 0L)
            return jjStartNfaWithStates_0(4, 67, 1);
         else if ((active1 & 0x1000000L) != 0L)
            return jjStartNfaWithStates_0(4, 88, 1);
         else if ((active1 & 0x100000000L) != 0L)
            return jjStartNfaWithStates_0(4, 96, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0x4000000200000L, active1, 0x200000a040400000L, active2, 0x0L);
      case 71:
      case 103:
         return jjMoveStringLiteralDfa5_0(active0, 0x100000000L, active1, 0x0L, active2, 0x0L);
      case 72:
      case 104:
         if ((active1 & 0x10000L) != 0L)
            return jjStartNfaWithStates_0(4, 80, 1);
         else if ((active2 & 0x2000L) != 0L)
            return jjStartNfaWithStates_0(4, 141, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0x0L, active1, 0x100L, active2, 0x0L);
      case 73:
      case 105:
         return jjMoveStringLiteralDfa5_0(active0, 0x32000000000L, active1, 0x82000000200000L, active2, 0x0L);
      case 75:
      case 107:
         if ((active1 & 0x40000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 118, 1);
         else if ((active2 & 0x2L) != 0L)
         {
            jjmatchedKind = 129;
            jjmatchedPos = 4;
         }
         return jjMoveStringLiteralDfa5_0(active0, 0x4000000000L, active1, 0x0L, active2, 0x4L);
      case 76:
      case 108:
         return jjMoveStringLiteralDfa5_0(active0, 0x800080000000000L, active1, 0x100000000000000L, active2, 0x0L);
      case 77:
      case 109:
         if ((active1 & 0x20000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 117, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0x0L, active1, 0x800000000L, active2, 0x0L);
      case 78:
      case 110:
         return jjMoveStringLiteralDfa5_0(active0, 0xa000001800000000L, active1, 0x4000000000L, active2, 0x40L);
      case 79:
      case 111:
         return jjMoveStringLiteralDfa5_0(active0, 0x200000000L, active1, 0xc0400008000L, active2, 0x8L);
      case 80:
      case 112:
         return jjMoveStringLiteralDfa5_0(active0, 0x0L, active1, 0x20000020000L, active2, 0x0L);
      case 82:
      case 114:
         if ((active1 & 0x10000000L) != 0L)
            return jjStartNfaWithStates_0(4, 92, 1);
         else if ((active2 & 0x800L) != 0L)
            return jjStartNfaWithStates_0(4, 139, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0x0L, active1, 0x80000000L, active2, 0x1L);
      case 83:
      case 115:
         if ((active1 & 0x4000000L) != 0L)
            return jjStartNfaWithStates_0(4, 90, 1);
         else if ((active1 & 0x800000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 111, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0xe00000000000L, active1, 0x0L, active2, 0x0L);
      case 84:
      case 116:
         // Kinds 19 and 22 are '@' kinds and end at length five. The letter kinds after them may
         // still be extended by the NFA.
         if ((active0 & 0x80000L) != 0L)
            return jjStopAtPos(4, 19);
         else if ((active0 & 0x400000L) != 0L)
            return jjStopAtPos(4, 22);
         else if ((active1 & 0x1000L) != 0L)
            return jjStartNfaWithStates_0(4, 76, 1);
         else if ((active1 & 0x1000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 112, 1);
         return jjMoveStringLiteralDfa5_0(active0, 0x400140000000000L, active1, 0x18000008002880L, active2, 0x110L);
      case 85:
      case 117:
         return jjMoveStringLiteralDfa5_0(active0, 0x0L, active1, 0x200L, active2, 0x20L);
      case 87:
      case 119:
         return jjMoveStringLiteralDfa5_0(active0, 0x20000000L, active1, 0x0L, active2, 0x0L);
      // This letter can only complete kind 62. Any other candidate breaks to the fallback below.
      case 89:
      case 121:
         if ((active0 & 0x4000000000000000L) != 0L)
            return jjStartNfaWithStates_0(4, 62, 1);
         break;
      default :
         break;
   }
   return jjStartNfa_0(3, active0, active1, active2);
}
/**
 * Sixth-character step. An empty intersection resumes the NFA from position 3.
 */
private int jjMoveStringLiteralDfa5_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(3, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(4, active0, active1, active2);
      return 5;
   }
   switch(curChar)
   {
      case 65:
      case 97:
         return jjMoveStringLiteralDfa6_0(active0, 0x1820000000L, active1, 0x18000000020000L, active2, 0x10L);
      case 66:
      case 98:
         return jjMoveStringLiteralDfa6_0(active0, 0x200000000000L, active1, 0x0L, active2, 0x0L);
      case 67:
      case 99:
         if ((active2 & 0x40L) != 0L)
            return jjStartNfaWithStates_0(5, 134, 1);
         break;
      case 68:
      case 100:
         if ((active2 & 0x1L) != 0L)
            return jjStartNfaWithStates_0(5, 128, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x200000L, active1, 0x4000000000L, active2, 0x0L);
      case 69:
      case 101:
         if ((active0 & 0x100000000L) != 0L)
            return jjStartNfaWithStates_0(5, 32, 1);
         else if ((active0 & 0x80000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 43, 1);
         else if ((active0 & 0x100000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 44, 1);
         else if ((active0 & 0x800000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 59, 1);
         else if ((active0 & 0x2000000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 61, 1);
         else if ((active1 & 0x2000L) != 0L)
            return jjStartNfaWithStates_0(5, 77, 1);
         else if ((active1 & 0x800000000L) != 0L)
            return jjStartNfaWithStates_0(5, 99, 1);
         else if ((active2 & 0x100L) != 0L)
            return jjStartNfaWithStates_0(5, 136, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x40000000000L, active1, 0xc0000081L, active2, 0x0L);
      case 71:
      case 103:
         if ((active0 & 0x8000000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 63, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x0L, active1, 0x80000000000000L, active2, 0x0L);
      case 72:
      case 104:
         if ((active1 & 0x800L) != 0L)
            return jjStartNfaWithStates_0(5, 75, 1);
         else if ((active1 & 0x200000000000000L) != 0L)
         {
            jjmatchedKind = 121;
            jjmatchedPos = 5;
         }
         return jjMoveStringLiteralDfa6_0(active0, 0x0L, active1, 0x400021000000000L, active2, 0x0L);
      case 73:
      case 105:
         return jjMoveStringLiteralDfa6_0(active0, 0x400000000000L, active1, 0x8000000L, active2, 0x0L);
      case 75:
      // Kind 17, the last '@' kind, ends at length six.
      case 107:
         if ((active0 & 0x20000L) != 0L)
            return jjStopAtPos(5, 17);
         break;
      case 76:
      case 108:
         if ((active0 & 0x4000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 50, 1);
         else if ((active1 & 0x200000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 109, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x10000000000000L, active1, 0x0L, active2, 0x0L);
      case 78:
      case 110:
         if ((active1 & 0x200000L) != 0L)
            return jjStartNfaWithStates_0(5, 85, 1);
         else if ((active1 & 0x2000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 101, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x20000000000000L, active1, 0x8400400000L, active2, 0x0L);
      case 79:
      case 111:
         return jjMoveStringLiteralDfa6_0(active0, 0x802000000000L, active1, 0x2000000000000L, active2, 0x0L);
      case 80:
      case 112:
         return jjMoveStringLiteralDfa6_0(active0, 0x0L, active1, 0x0L, active2, 0x20L);
      case 82:
      case 114:
         if ((active1 & 0x40000000000L) != 0L)
         {
            jjmatchedKind = 106;
            jjmatchedPos = 5;
         }
         else if ((active1 & 0x2000000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 125, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x600000000000000L, active1, 0x80020008010L, active2, 0x0L);
      case 83:
      case 115:
         if ((active2 & 0x4L) != 0L)
            return jjStartNfaWithStates_0(5, 130, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x10200000000L, active1, 0x0L, active2, 0x0L);
      case 84:
      case 116:
         if ((active0 & 0x20000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 41, 1);
         else if ((active1 & 0x100L) != 0L)
            return jjStartNfaWithStates_0(5, 72, 1);
         else if ((active1 & 0x200L) != 0L)
            return jjStartNfaWithStates_0(5, 73, 1);
         else if ((active1 & 0x10000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 104, 1);
         return jjMoveStringLiteralDfa6_0(active0, 0x8000001800000L, active1, 0x0L, active2, 0x0L);
      case 85:
      case 117:
         return jjMoveStringLiteralDfa6_0(active0, 0x0L, active1, 0x0L, active2, 0x8L);
      case 87:
      case 119:
         return jjMoveStringLiteralDfa6_0(active0, 0x4000000000L, active1, 0x0L, active2, 0x0L);
      case 89:
      case 121:
         if ((active1 & 0x100000000000000L) != 0L)
            return jjStartNfaWithStates_0(5, 120, 1);
         break;
      default :
         break;
   }
   // Fallback from position 4 when no candidate takes this letter.
   return jjStartNfa_0(4, active0, active1, active2);
}
/**
 * Seventh-character step. An empty intersection resumes the NFA from position 4.
 */
private int jjMoveStringLiteralDfa6_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(4, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(5, active0, active1, active2);
      return 6;
   }
   switch(curChar)
   {
      case 65:
      case 97:
         return jjMoveStringLiteralDfa7_0(active0, 0x0L, active1, 0x4000000000L, active2, 0x0L);
      case 66:
      case 98:
         return jjMoveStringLiteralDfa7_0(active0, 0x0L, active1, 0x0L, active2, 0x10L);
      case 67:
      case 99:
         return jjMoveStringLiteralDfa7_0(active0, 0x20000000000000L, active1, 0x0L, active2, 0x0L);
      case 68:
      case 100:
         if ((active1 & 0x1L) != 0L)
            return jjStartNfaWithStates_0(6, 64, 1);
         else if ((active1 & 0x10L) != 0L)
            return jjStartNfaWithStates_0(6, 68, 1);
         else if ((active1 & 0x40000000L) != 0L)
            return jjStartNfaWithStates_0(6, 94, 1);
         else if ((active1 & 0x400000000L) != 0L)
            return jjStartNfaWithStates_0(6, 98, 1);
         break;
      case 69:
      case 101:
         if ((active0 & 0x200000000L) != 0L)
            return jjStartNfaWithStates_0(6, 33, 1);
         else if ((active0 & 0x10000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 52, 1);
         return jjMoveStringLiteralDfa7_0(active0, 0x0L, active1, 0x400000000000000L, active2, 0x0L);
      case 71:
      case 103:
         return jjMoveStringLiteralDfa7_0(active0, 0x0L, active1, 0x400000L, active2, 0x0L);
      case 72:
      case 104:
         return jjMoveStringLiteralDfa7_0(active0, 0x0L, active1, 0x80000000000000L, active2, 0x0L);
      case 73:
      case 105:
         return jjMoveStringLiteralDfa7_0(active0, 0x608014000000000L, active1, 0x0L, active2, 0x0L);
      case 75:
      case 107:
         if ((active1 & 0x8000L) != 0L)
            return jjStartNfaWithStates_0(6, 79, 1);
         break;
      case 76:
      case 108:
         return jjMoveStringLiteralDfa7_0(active0, 0x0L, active1, 0x0L, active2, 0x20L);
      case 78:
      case 110:
         if ((active0 & 0x2000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 37, 1);
         else if ((active1 & 0x2000000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 113, 1);
         return jjMoveStringLiteralDfa7_0(active0, 0x400000000000L, active1, 0x80020000L, active2, 0x0L);
      case 79:
      case 111:
         return jjMoveStringLiteralDfa7_0(active0, 0x1800000L, active1, 0x21008000000L, active2, 0x0L);
      case 82:
      case 114:
         if ((active1 & 0x80L) != 0L)
            return jjStartNfaWithStates_0(6, 71, 1);
         return jjMoveStringLiteralDfa7_0(active0, 0x41820000000L, active1, 0x0L, active2, 0x0L);
      case 83:
      case 115:
         if ((active1 & 0x80000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 107, 1);
         break;
      case 84:
      case 116:
         if ((active1 & 0x8000000000L) != 0L)
            return jjStartNfaWithStates_0(6, 103, 1);
         else if ((active2 & 0x8L) != 0L)
            return jjStartNfaWithStates_0(6, 131, 1);
         return jjMoveStringLiteralDfa7_0(active0, 0x0L, active1, 0x18000000000000L, active2, 0x0L);
      case 85:
      case 117:
         return jjMoveStringLiteralDfa7_0(active0, 0x200000200000L, active1, 0x0L, active2, 0x0L);
      case 86:
      case 118:
         return jjMoveStringLiteralDfa7_0(active0, 0x800000000000L, active1, 0x0L, active2, 0x0L);
      case 89:
      case 121:
         if ((active1 & 0x20000000L) != 0L)
            return jjStartNfaWithStates_0(6, 93, 1);
         break;
      default :
         break;
   }
   return jjStartNfa_0(5, active0, active1, active2);
}
/**
 * Eighth-character step. An empty intersection resumes the NFA from position 5.
 */
private int jjMoveStringLiteralDfa7_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(5, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(6, active0, active1, active2);
      return 7;
   }
   switch(curChar)
   {
      case 67:
      case 99:
         if ((active0 & 0x400000000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 58, 1);
         return jjMoveStringLiteralDfa8_0(active0, 0x240000000000L, active1, 0x80020000L, active2, 0x0L);
      case 68:
      case 100:
         if ((active0 & 0x20000000L) != 0L)
            return jjStartNfaWithStates_0(7, 29, 1);
         return jjMoveStringLiteralDfa8_0(active0, 0x200000000000000L, active1, 0x0L, active2, 0x0L);
      case 69:
      case 101:
         if ((active0 & 0x20000000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 53, 1);
         else if ((active2 & 0x20L) != 0L)
            return jjStartNfaWithStates_0(7, 133, 1);
         return jjMoveStringLiteralDfa8_0(active0, 0x800000000000L, active1, 0x400000L, active2, 0x0L);
      case 71:
      case 103:
         if ((active0 & 0x400000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 46, 1);
         break;
      case 73:
      case 105:
         return jjMoveStringLiteralDfa8_0(active0, 0x1000000000L, active1, 0x18000000000000L, active2, 0x0L);
      case 76:
      case 108:
         return jjMoveStringLiteralDfa8_0(active0, 0x200000L, active1, 0x0L, active2, 0x10L);
      case 78:
      case 110:
         if ((active1 & 0x8000000L) != 0L)
            return jjStartNfaWithStates_0(7, 91, 1);
         break;
      case 79:
      case 111:
         return jjMoveStringLiteralDfa8_0(active0, 0x8010000000000L, active1, 0x0L, active2, 0x0L);
      case 82:
      case 114:
         if ((active0 & 0x800000L) != 0L)
         {
            jjmatchedKind = 23;
            jjmatchedPos = 7;
         }
         else if ((active1 & 0x400000000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 122, 1);
         return jjMoveStringLiteralDfa8_0(active0, 0x1000000L, active1, 0x24000000000L, active2, 0x0L);
      case 83:
      case 115:
         return jjMoveStringLiteralDfa8_0(active0, 0x4000000000L, active1, 0x0L, active2, 0x0L);
      case 84:
      case 116:
         if ((active1 & 0x80000000000000L) != 0L)
            return jjStartNfaWithStates_0(7, 119, 1);
         break;
      case 85:
      case 117:
         return jjMoveStringLiteralDfa8_0(active0, 0x0L, active1, 0x1000000000L, active2, 0x0L);
      case 89:
      case 121:
         if ((active0 & 0x800000000L) != 0L)
            return jjStartNfaWithStates_0(7, 35, 1);
         break;
      default :
         break;
   }
   return jjStartNfa_0(6, active0, active1, active2);
}
/**
 * Ninth-character step. An empty intersection resumes the NFA from position 6.
 */
private int jjMoveStringLiteralDfa8_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(6, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(7, active0, active1, active2);
      return 8;
   }
   switch(curChar)
   {
      case 69:
      case 101:
         // Kind 21 is an '@' kind and ends here at length nine.
         if ((active0 & 0x200000L) != 0L)
            return jjStopAtPos(8, 21);
         else if ((active0 & 0x4000000000L) != 0L)
            return jjStartNfaWithStates_0(8, 38, 1);
         else if ((active1 & 0x80000000L) != 0L)
            return jjStartNfaWithStates_0(8, 95, 1);
         else if ((active1 & 0x20000000000L) != 0L)
            return jjStartNfaWithStates_0(8, 105, 1);
         else if ((active2 & 0x10L) != 0L)
            return jjStartNfaWithStates_0(8, 132, 1);
         return jjMoveStringLiteralDfa9_0(active0, 0x1000000000L, active1, 0x0L, active2, 0x0L);
      case 71:
      case 103:
         return jjMoveStringLiteralDfa9_0(active0, 0x200000000000000L, active1, 0x0L, active2, 0x0L);
      case 75:
      case 107:
         if ((active0 & 0x200000000000L) != 0L)
            return jjStartNfaWithStates_0(8, 45, 1);
         break;
      case 76:
      case 108:
         return jjMoveStringLiteralDfa9_0(active0, 0x40000000000L, active1, 0x0L, active2, 0x0L);
      case 78:
      case 110:
         if ((active0 & 0x8000000000000L) != 0L)
            return jjStartNfaWithStates_0(8, 51, 1);
         return jjMoveStringLiteralDfa9_0(active0, 0x10000000000L, active1, 0x0L, active2, 0x0L);
      case 79:
      case 111:
         return jjMoveStringLiteralDfa9_0(active0, 0x0L, active1, 0x18000000000000L, active2, 0x0L);
      case 82:
      case 114:
         if ((active0 & 0x800000000000L) != 0L)
            return jjStartNfaWithStates_0(8, 47, 1);
         else if ((active1 & 0x400000L) != 0L)
            return jjStartNfaWithStates_0(8, 86, 1);
         break;
      case 83:
      case 115:
         if ((active0 & 0x1000000L) != 0L)
            return jjStartNfaWithStates_0(8, 24, 1);
         return jjMoveStringLiteralDfa9_0(active0, 0x0L, active1, 0x1000000000L, active2, 0x0L);
      case 89:
      case 121:
         if ((active1 & 0x20000L) != 0L)
            return jjStartNfaWithStates_0(8, 81, 1);
         else if ((active1 & 0x4000000000L) != 0L)
            return jjStartNfaWithStates_0(8, 102, 1);
         break;
      default :
         break;
   }
   return jjStartNfa_0(7, active0, active1, active2);
}
/**
 * Tenth-character step. An empty intersection resumes the NFA from position 7.
 */
private int jjMoveStringLiteralDfa9_0(long old0, long active0, long old1, long active1, long old2, long active2)
{
   if (((active0 &= old0) | (active1 &= old1) | (active2 &= old2)) == 0L)
      return jjStartNfa_0(7, old0, old1, old2);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      // No third-word candidate outlives nine characters, so 0L stands in for active2 from here
      // on.
      jjStopStringLiteralDfa_0(8, active0, active1, 0L);
      return 9;
   }
   switch(curChar)
   {
      case 69:
      case 101:
         if ((active0 & 0x200000000000000L) != 0L)
            return jjStartNfaWithStates_0(9, 57, 1);
         else if ((active1 & 0x1000000000L) != 0L)
            return jjStartNfaWithStates_0(9, 100, 1);
         break;
      case 78:
      case 110:
         // Kind 115 is recorded at position 9 while kind 116, which shares the prefix, may
         // complete one letter later.
         if ((active1 & 0x8000000000000L) != 0L)
         {
            jjmatchedKind = 115;
            jjmatchedPos = 9;
         }
         return jjMoveStringLiteralDfa10_0(active0, 0x0L, active1, 0x10000000000000L);
      case 79:
      case 111:
         return jjMoveStringLiteralDfa10_0(active0, 0x40000000000L, active1, 0x0L);
      case 83:
      case 115:
         if ((active0 & 0x1000000000L) != 0L)
            return jjStartNfaWithStates_0(9, 36, 1);
         else if ((active0 & 0x10000000000L) != 0L)
            return jjStartNfaWithStates_0(9, 40, 1);
         break;
      default :
         break;
   }
   return jjStartNfa_0(8, active0, active1, 0L);
}
/**
 * Eleventh-character step, which now takes only two words of candidates.
 */
private int jjMoveStringLiteralDfa10_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjStartNfa_0(8, old0, old1, 0L);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(9, active0, active1, 0L);
      return 10;
   }
   switch(curChar)
   {
      case 67:
      case 99:
         return jjMoveStringLiteralDfa11_0(active0, 0x40000000000L, active1, 0L);
      case 83:
      case 115:
         if ((active1 & 0x10000000000000L) != 0L)
            return jjStartNfaWithStates_0(10, 116, 1);
         break;
      default :
         break;
   }
   return jjStartNfa_0(9, active0, active1, 0L);
}
/**
 * Twelfth-character step. Only kind 42 in word 0 can still be open.
 */
private int jjMoveStringLiteralDfa11_0(long old0, long active0, long old1, long active1)
{
   if (((active0 &= old0) | (active1 &= old1)) == 0L)
      return jjStartNfa_0(9, old0, old1, 0L);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(10, active0, 0L, 0L);
      return 11;
   }
   switch(curChar)
   {
      case 75:
      case 107:
         return jjMoveStringLiteralDfa12_0(active0, 0x40000000000L);
      default :
         break;
   }
   return jjStartNfa_0(10, active0, 0L, 0L);
}
/**
 * Thirteenth-character step. Each remaining step accepts one letter pair for kind 42 and otherwise
 * falls back.
 */
private int jjMoveStringLiteralDfa12_0(long old0, long active0)
{
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(10, old0, 0L, 0L);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(11, active0, 0L, 0L);
      return 12;
   }
   switch(curChar)
   {
      case 87:
      case 119:
         return jjMoveStringLiteralDfa13_0(active0, 0x40000000000L);
      default :
         break;
   }
   return jjStartNfa_0(11, active0, 0L, 0L);
}
private int jjMoveStringLiteralDfa13_0(long old0, long active0)
{
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(11, old0, 0L, 0L);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(12, active0, 0L, 0L);
      return 13;
   }
   switch(curChar)
   {
      case 73:
      case 105:
         return jjMoveStringLiteralDfa14_0(active0, 0x40000000000L);
      default :
         break;
   }
   return jjStartNfa_0(12, active0, 0L, 0L);
}
private int jjMoveStringLiteralDfa14_0(long old0, long active0)
{
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(12, old0, 0L, 0L);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(13, active0, 0L, 0L);
      return 14;
   }
   switch(curChar)
   {
      case 83:
      case 115:
         return jjMoveStringLiteralDfa15_0(active0, 0x40000000000L);
      default :
         break;
   }
   return jjStartNfa_0(13, active0, 0L, 0L);
}
/**
 * Sixteenth and last step. A wrong letter or end of input here leaves the earlier best match.
 */
private int jjMoveStringLiteralDfa15_0(long old0, long active0)
{
   if (((active0 &= old0)) == 0L)
      return jjStartNfa_0(13, old0, 0L, 0L);
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) {
      jjStopStringLiteralDfa_0(14, active0, 0L, 0L);
      return 15;
   }
   switch(curChar)
   {
      case 69:
      case 101:
         // Kind 42 completes at sixteen characters and, like the others, can still be lengthened
         // into kind 150 by state 1.
         if ((active0 & 0x40000000000L) != 0L)
            return jjStartNfaWithStates_0(15, 42, 1);
         break;
      default :
         break;
   }
   return jjStartNfa_0(14, active0, 0L, 0L);
}
/**
 * Records kind at pos as the best match so far, then reads one more character and runs the NFA
 * from state. On end of input the match stands with pos+1 characters consumed. Any later position
 * where the NFA accepts overwrites jjmatchedKind, so a longer match replaces this one.
 */
private int jjStartNfaWithStates_0(int pos, int kind, int state)
{
   jjmatchedKind = kind;
   jjmatchedPos = pos;
   try { curChar = input_stream.readChar(); }
   catch(java.io.IOException e) { return pos + 1; }
   return jjMoveNfa_0(state, pos + 1);
}
/**
 * Membership bits for codes of 128 and above. The code picks one of these four words from bits 6–7
 * of the character's low byte, and one bit from its low six bits.
 */
static final long[] jjbitVec0 = {
   0x0L, 0x0L, 0xffffffffffffffffL, 0xffffffffffffffffL
};
/**
 * Runs the NFA from startState, starting with curChar, whose position index is curPos. Each round
 * tests every active state against the current character and queues successor states for the next
 * character. It records the lowest accepted kind at that position and stops when no states remain
 * or input ends. It returns the number of characters consumed, one past the last position
 * examined.
 */
private int jjMoveNfa_0(int startState, int curPos)
{
   // startsAt and jjnewStateCnt bound the current and next state lists. They swap between 0 and
   // 17, because jjstateSet holds two 17-entry halves.
   int startsAt = 0;
   // Successors are written into the upper half first, while the current list is jjstateSet[0..1)
   // holding only startState.
   jjnewStateCnt = 17;
   int i = 1;
   jjstateSet[0] = startState;
   // kind collects the smallest kind accepted at this position. 0x7fffffff means nothing has been
   // accepted yet.
   int kind = 0x7fffffff;
   for (;;)
   {
      // Raising jjround invalidates every stamp in jjrounds, so jjCheckNAdd admits each state once
      // per round. ReInitRounds resets both before the counter could wrap.
      if (++jjround == 0x7fffffff)
         ReInitRounds();
      // Codes below 64 are tested as single bits of one long. 64–127 use the low six bits against
      // a second set of masks, and higher codes use jjbitVec0.
      if (curChar < 64)
      {
         long l = 1L << curChar;
         do
         {
            // States are taken from the top of the current list down to startsAt. New states go to
            // the other half, so this loop never sees them.
            switch(jjstateSet[--i])
            {
               case 0:
                  // 0x3ff000000000000L is bits 48–57, the digit codes. A digit in state 0 accepts
                  // kind 149 and queues states 12, 13 and 15 (jjnextStates 0–2). 0x280000000000L
                  // is codes 43 and 45, so a sign alone queues 12 and 15 without accepting.
                  if ((0x3ff000000000000L & l) != 0L)
                  {
                     if (kind > 149)
                        kind = 149;
                     jjCheckNAddStates(0, 2);
                  }
                  else if ((0x280000000000L & l) != 0L)
                     jjCheckNAddTwoStates(12, 15);
                  else if (curChar == 47)
                     jjstateSet[jjnewStateCnt++] = 5;
                  else if (curChar == 39)
                     jjCheckNAddTwoStates(3, 4);
                  break;
               case 1:
                  // State 1 extends a kind 150 run with a digit. Letters are handled in the 64–127
                  // branch.
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 150)
                     kind = 150;
                  jjstateSet[jjnewStateCnt++] = 1;
                  break;
               case 2:
                  if (curChar == 39)
                     jjCheckNAddTwoStates(3, 4);
                  break;
               case 3:
                  // Inside a quoted run, any code below 64 except 10, 13 and 39 keeps the run
                  // going. That is the mask 0xfffffb7fffffdbffL with bits 10, 13 and 39 cleared.
                  if ((0xfffffb7fffffdbffL & l) != 0L)
                     jjCheckNAddTwoStates(3, 4);
                  break;
               case 4:
                  // A closing code 39 seen from state 4 accepts kind 151 at this position.
                  if (curChar == 39 && kind > 151)
                     kind = 151;
                  break;
               case 5:
                  // A second slash accepts kind 152 and queues states 6, 7 and 9 (jjnextStates
                  // 3–5). From there each further character either extends the run or ends it at a
                  // line break.
                  if (curChar != 47)
                     break;
                  if (kind > 152)
                     kind = 152;
                  jjCheckNAddStates(3, 5);
                  break;
               case 6:
                  // State 6 takes any code below 64 except 10 and 13, extending kind 152 and
                  // requeuing 6, 7 and 9.
                  if ((0xffffffffffffdbffL & l) == 0L)
                     break;
                  if (kind > 152)
                     kind = 152;
                  jjCheckNAddStates(3, 5);
                  break;
               case 7:
                  // State 7 accepts a code 10 or 13 into kind 152 (mask 0x2400L), so the line
                  // break belongs to the run. States 9 and 8 add a following 10 after a 13, so the
                  // pair 13,10 is taken whole.
                  if ((l & 0x2400L) != 0L && kind > 152)
                     kind = 152;
                  break;
               case 8:
                  if (curChar == 10 && kind > 152)
                     kind = 152;
                  break;
               case 9:
                  if (curChar == 13)
                     jjstateSet[jjnewStateCnt++] = 8;
                  break;
               case 10:
                  if (curChar == 47)
                     jjstateSet[jjnewStateCnt++] = 5;
                  break;
               case 11:
                  if ((0x280000000000L & l) != 0L)
                     jjCheckNAddTwoStates(12, 15);
                  break;
               case 12:
                  // States 12 to 14 read digits, then a '.', then at least one digit, accepting
                  // kind 148. State 15 keeps a plain digit run at 149. Trace of "12.5": position 1
                  // accepts 149, position 2 queues 14, and position 3 accepts 148, so four
                  // characters give kind 148.
                  if ((0x3ff000000000000L & l) != 0L)
                     jjCheckNAddTwoStates(12, 13);
                  break;
               case 13:
                  if (curChar == 46)
                     jjCheckNAdd(14);
                  break;
               case 14:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 148)
                     kind = 148;
                  jjCheckNAdd(14);
                  break;
               case 15:
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 149)
                     kind = 149;
                  jjCheckNAdd(15);
                  break;
               case 16:
                  // State 16 behaves like state 0's digit branch, accepting kind 149 and queuing
                  // states 12, 13 and 15.
                  if ((0x3ff000000000000L & l) == 0L)
                     break;
                  if (kind > 149)
                     kind = 149;
                  jjCheckNAddStates(0, 2);
                  break;
               case 17:
                  // State 17 follows an opening code 39. A permitted character starts the quoted
                  // body (states 3 and 4), while an immediate second 39 accepts kind 151 for an
                  // empty pair.
                  if ((0xfffffb7fffffdbffL & l) != 0L)
                     jjCheckNAddTwoStates(3, 4);
                  else if (curChar == 39 && kind > 151)
                     kind = 151;
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else if (curChar < 128)
      {
         // In this range the bit index is the code minus 64.
         long l = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               case 17:
                  // This mask lacks only bit 28, code 92, so that one code cannot appear in a
                  // quoted run, while every other code from 64 to 127 can.
                  if ((0xffffffffefffffffL & l) != 0L)
                     jjCheckNAddTwoStates(3, 4);
                  break;
               case 0:
               case 1:
                  // 0x7fffffe87fffffeL holds bits 1–26, 31 and 33–58, that is codes 65–90, 95 and
                  // 97–122. From state 0 or 1 these start or extend kind 150. A digit in state 0
                  // goes to 149 instead, so a kind 150 run never begins with a digit.
                  if ((0x7fffffe87fffffeL & l) == 0L)
                     break;
                  if (kind > 150)
                     kind = 150;
                  jjCheckNAdd(1);
                  break;
               case 3:
                  if ((0xffffffffefffffffL & l) != 0L)
                     jjCheckNAddTwoStates(3, 4);
                  break;
               case 6:
                  // Every code from 64 to 127 continues kind 152. jjAddStates queues states 6, 7
                  // and 9 without the per-round check.
                  if (kind > 152)
                     kind = 152;
                  jjAddStates(3, 5);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      else
      {
         // Only the low byte of the character is used here: bits 6–7 select the word of jjbitVec0,
         // and bits 0–5 select the bit.
         int i2 = (curChar & 0xff) >> 6;
         long l2 = 1L << (curChar & 077);
         do
         {
            switch(jjstateSet[--i])
            {
               case 17:
               case 3:
                  if ((jjbitVec0[i2] & l2) != 0L)
                     jjCheckNAddTwoStates(3, 4);
                  break;
               case 6:
                  if ((jjbitVec0[i2] & l2) == 0L)
                     break;
                  if (kind > 152)
                     kind = 152;
                  jjAddStates(3, 5);
                  break;
               default : break;
            }
         } while(i != startsAt);
      }
      // Any position with an accepting state overwrites the best match, so within this call a
      // later position always wins over an earlier one. kind is then reset for the next position.
      if (kind != 0x7fffffff)
      {
         jjmatchedKind = kind;
         jjmatchedPos = curPos;
         kind = 0x7fffffff;
      }
      ++curPos;
      // The lists swap halves. For example, after the first round with one successor, i becomes
      // 18, startsAt becomes 17 and jjnewStateCnt becomes 0, so the next round reads [17,18) and
      // writes from 0. If i equals the new startsAt, no successors were queued and the run ends.
      if ((i = jjnewStateCnt) == (startsAt = 17 - (jjnewStateCnt = startsAt)))
         return curPos;
      // End of input ends the run with the best match recorded so far.
      try { curChar = input_stream.readChar(); }
      catch(java.io.IOException e) { return curPos; }
   }
}
/**
 * Successor lists addressed by index ranges: 0–2 give states 12, 13 and 15 after a digit, and 3–5
 * give states 6, 7 and 9 inside a two-slash run.
 */
static final int[] jjnextStates = {
   12, 13, 15, 6, 7, 9,
};
/**
 * Fixed images indexed by kind. jjFillToken uses a non-null entry in place of the stream text,
 * which covers the single-symbol kinds 6–16. Kinds with null entries take their image from the
 * stream.
 */
public static final String[] jjstrLiteralImages = {
"", null, null, null, null, null, "\134", 
"\72", "\044", "\56", "\75", "\43", "\42", "\73", "\57", "\52", "\47", 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, null, null, null, null, 
null, null, null, null, null, null, };
/**
 * Only one lexical state exists, so SwitchTo accepts 0 alone.
 */
public static final String[] lexStateNames = {
   "DEFAULT", 
};
/**
 * One bit per kind, with word kind>>6 and bit kind&63. Kinds set here are returned from
 * getNextToken. The low byte 0xc1 leaves out kinds 1–5, and the third word 0xf1ffff covers kinds
 * 128–144 and 148–151.
 */
static final long[] jjtoToken = {
   0xffffffffffffffc1L, 0xffffffffffffffffL, 0xf1ffffL, 
};
/**
 * Kinds 1–5 and 152 (bit 24 of the third word) are not returned as tokens.
 */
static final long[] jjtoSkip = {
   0x3eL, 0x0L, 0x1000000L, 
};
/**
 * Kind 152 is also special, so getNextToken keeps it and attaches it to the next returned token
 * instead of discarding it.
 */
static final long[] jjtoSpecial = {
   0x0L, 0x0L, 0x1000000L, 
};
/**
 * Source of characters. BeginToken, readChar and backup move its position, and GetImage and the
 * line and column getters read it.
 */
protected SimpleCharStream input_stream;
/**
 * Last round in which each of the 17 NFA states was queued. jjCheckNAdd compares these stamps with
 * jjround.
 */
private final int[] jjrounds = new int[17];
/**
 * Two halves of 17 entries: one holds the states being tested, and the other collects their
 * successors.
 */
private final int[] jjstateSet = new int[34];
/**
 * The last character read. It is shared by all matching methods, so each step reads it before the
 * next one tests it.
 */
protected char curChar;
/**
 * jjround and every jjrounds entry start at 0, and the first round raises jjround to 1. So no
 * state looks already queued, and no reset is needed before the first token.
 */
public CommandParserTokenManager(SimpleCharStream stream)
{
   input_stream = stream;
}
public CommandParserTokenManager(SimpleCharStream stream, int lexState)
{
   this(stream);
   SwitchTo(lexState);
}
/**
 * Prepares the manager to read a new stream from the default state. The round stamps are reset
 * along with the match position, so nothing from the old stream's NFA runs can suppress a state.
 */
public void ReInit(SimpleCharStream stream)
{
   jjnewStateCnt = 0;
   jjmatchedPos = 0;
   curLexState = defaultLexState;
   input_stream = stream;
   ReInitRounds();
}
/**
 * Puts jjround at 0x80000001 and every stamp at 0x80000000. No state then counts as queued, and
 * the counter can climb again from near the bottom of the int range.
 */
private void ReInitRounds()
{
   int i;
   jjround = 0x80000001;
   for (i = 17; i-- > 0;)
      jjrounds[i] = 0x80000000;
}
public void ReInit(SimpleCharStream stream, int lexState)
{
   ReInit(stream);
   SwitchTo(lexState);
}
/**
 * Any state other than 0 raises TokenMgrError with code 2, and curLexState keeps its value.
 */
public void SwitchTo(int lexState)
{
   if (lexState >= 1 || lexState < 0)
      throw new TokenMgrError("Error: Ignoring invalid lexical state : " + lexState + ". State unchanged.", 2);
   else
      curLexState = lexState;
}

/**
 * Builds the token for jjmatchedKind. It must run before the stream moves on, since the image and
 * positions come from the stream's current token.
 */
protected Token jjFillToken()
{
   final Token t;
   final String curTokenImage;
   final int beginLine;
   final int endLine;
   final int beginColumn;
   final int endColumn;
   // A kind with a fixed image takes it. Any other kind copies the matched text from the stream.
   String im = jjstrLiteralImages[jjmatchedKind];
   curTokenImage = (im == null) ? input_stream.GetImage() : im;
   beginLine = input_stream.getBeginLine();
   beginColumn = input_stream.getBeginColumn();
   endLine = input_stream.getEndLine();
   endColumn = input_stream.getEndColumn();
   // Creates the token through Token.newToken and then copies in the begin and end line and column
   // reported by the stream.
   t = Token.newToken(jjmatchedKind, curTokenImage);

   t.beginLine = beginLine;
   t.endLine = endLine;
   t.beginColumn = beginColumn;
   t.endColumn = endColumn;

   return t;
}

int curLexState = 0;
int defaultLexState = 0;
/**
 * Index just past the last successor queued in jjstateSet during the current round.
 */
int jjnewStateCnt;
int jjround;
int jjmatchedPos;
/**
 * Best kind found so far for the current token, where 0x7fffffff means none. jjmatchedPos holds
 * the index of that match's last character.
 */
int jjmatchedKind;

/**
 * Returns the next token the parser should see. The loop repeats after whitespace, skipped kinds
 * and special kinds, and ends with a returned token, an end-of-input token or a TokenMgrError.
 * Special tokens met on the way are attached to the token finally returned.
 */
public Token getNextToken() 
{
  // Most recent special token since the last returned token. Each later one links back to it.
  Token specialToken = null;
  Token matchedToken;
  int curPos = 0;

  EOFLoop :
  for (;;)
  {   
   try   
   {     
      // BeginToken marks the start of a new token and reads its first character. When input is
      // exhausted it throws, and a kind 0 token is returned carrying any pending special tokens.
      curChar = input_stream.BeginToken();
   }     
   catch(java.io.IOException e)
   {        
      jjmatchedKind = 0;
      matchedToken = jjFillToken();
      matchedToken.specialToken = specialToken;
      return matchedToken;
   }
   try { input_stream.backup(0);
      // 0x100003600L has bits 9, 10, 12, 13 and 32, so tabs, line feeds, form feeds, carriage
      // returns and spaces are skipped. Each skipped character restarts the token, and end of
      // input here loops back so BeginToken can report it.
      while (curChar <= 32 && (0x100003600L & (1L << curChar)) != 0L)
         curChar = input_stream.BeginToken();
   }
   catch (java.io.IOException e1) { continue EOFLoop; }
   // Clears the best match before matching starts, so a leftover value from the previous token
   // cannot be mistaken for a new match.
   jjmatchedKind = 0x7fffffff;
   jjmatchedPos = 0;
   curPos = jjMoveStringLiteralDfa0_0();
   if (jjmatchedKind != 0x7fffffff)
   {
      // The matchers read ahead, so characters past the match are returned to the stream. For
      // example, curPos 5 with jjmatchedPos 2 backs up 2 characters, and the next token starts
      // right after the match.
      if (jjmatchedPos + 1 < curPos)
         input_stream.backup(curPos - jjmatchedPos - 1);
      // Whether this kind is returned: the word is chosen by kind>>6 and the bit by kind&63. For
      // kind 150 that is word 2, bit 22.
      if ((jjtoToken[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L)
      {
         matchedToken = jjFillToken();
         matchedToken.specialToken = specialToken;
         return matchedToken;
      }
      else if ((jjtoSpecial[jjmatchedKind >> 6] & (1L << (jjmatchedKind & 077))) != 0L)
      {
         // The first special token becomes the head. Each later one gets the previous one as its
         // specialToken and becomes its next, so specialToken always points to the most recent.
         matchedToken = jjFillToken();
         if (specialToken == null)
            specialToken = matchedToken;
         else
         {
             matchedToken.specialToken = specialToken;
             specialToken = (specialToken.next = matchedToken);
         }
         continue EOFLoop;
      }
      // Kinds that are neither returned nor special, here kinds 1–5, are dropped and matching
      // starts again.
      continue EOFLoop;
   }
   // No kind matched. The error location begins at the end of the current token.
   int error_line = input_stream.getEndLine();
   int error_column = input_stream.getEndColumn();
   String error_after = null;
   boolean EOFSeen = false;
   // Probes one character to learn whether input has ended, then undoes the probe.
   try { input_stream.readChar(); input_stream.backup(1); }
   catch (java.io.IOException e1) {
      EOFSeen = true;
      error_after = curPos <= 1 ? "" : input_stream.GetImage();
      // At end of input a line break moves the reported position to column 0 of the next line. Any
      // other character advances the column by one.
      if (curChar == '\n' || curChar == '\r') {
         error_line++;
         error_column = 0;
      }
      else
         error_column++;
   }
   if (!EOFSeen) {
      // One further character is backed up, so the image reported covers only the text read before
      // the failing character.
      input_stream.backup(1);
      error_after = curPos <= 1 ? "" : input_stream.GetImage();
   }
   // Code 0 marks a lexical error, carrying whether end of input was seen, the position, the text
   // before the failing character and the character itself.
   throw new TokenMgrError(EOFSeen, curLexState, error_line, error_column, error_after, curChar, 0);
  }
}

/**
 * Queues state for the next round unless it was already queued in this round, then stamps it with
 * jjround.
 */
private void jjCheckNAdd(int state)
{
   if (jjrounds[state] != jjround)
   {
      jjstateSet[jjnewStateCnt++] = state;
      jjrounds[state] = jjround;
   }
}
/**
 * Queues jjnextStates[start] through jjnextStates[end], both ends included, without the per-round
 * check, so a state can appear twice in one round.
 */
private void jjAddStates(int start, int end)
{
   do {
      jjstateSet[jjnewStateCnt++] = jjnextStates[start];
   } while (start++ != end);
}
private void jjCheckNAddTwoStates(int state1, int state2)
{
   jjCheckNAdd(state1);
   jjCheckNAdd(state2);
}

/**
 * Like jjAddStates over the same inclusive range, but each state passes through jjCheckNAdd. For
 * example, (0, 2) queues 12, 13 and 15, skipping any already queued this round.
 */
private void jjCheckNAddStates(int start, int end)
{
   do {
      jjCheckNAdd(jjnextStates[start]);
   } while (start++ != end);
}

}
