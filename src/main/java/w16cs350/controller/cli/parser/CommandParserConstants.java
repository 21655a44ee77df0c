/*
 * Gives an integer kind to every token the command lexer can produce and pairs each kind with
 * display text in tokenImage, so parser code and messages can name tokens by number. The kinds run
 * without gaps from 0 to 152. tokenImage must keep exactly one entry per kind, in the same order,
 * because it is indexed by kind. Kinds 1 to 5 have no named constant; their images are space, form
 * feed, newline, carriage return and tab. Adding a token means putting its constant and its image
 * at the same position and moving every later number up by one.
 */
package w16cs350.controller.cli.parser;

/**
 * Interface fields are implicitly public static final, so an implementing class can use these kind
 * numbers by bare name.
 */
@SuppressWarnings("all")
public interface CommandParserConstants {

  /**
   * Kind 0 marks the end of the input, shown as "<EOF>".
   */
  int EOF = 0;
  /**
   * Single punctuation characters, kinds 6 to 16; tokenImage shows each one in double quotes.
   */
  int BACKSLASH = 6;
  int COLON = 7;
  int DOLLAR = 8;
  int DOT = 9;
  int EQUAL = 10;
  int HASH = 11;
  int QUOTE = 12;
  int SEMICOLON = 13;
  int SLASH = 14;
  int STAR = 15;
  int TICK = 16;
  /**
   * Commands beginning with "@", kinds 17 to 22.
   */
  int META_CLOCK = 17;
  int META_DO = 18;
  int META_EXIT = 19;
  int META_RUN = 20;
  int META_SCHEDULE = 21;
  int META_WAIT = 22;
  /**
   * Keywords, kinds 23 to 144. Each image is the lowercase word in quotes, for example
   * tokenImage[AND] is tokenImage[25], which reads "and".
   */
  int ACTUATOR = 23;
  int ACTUATORS = 24;
  int AND = 25;
  int ANGLE = 26;
  int AS = 27;
  int AT = 28;
  int BACKWARD = 29;
  int BOX = 30;
  int BRAKE = 31;
  int BRIDGE = 32;
  int CABOOSE = 33;
  int CAR = 34;
  int CATENARY = 35;
  int CATENARIES = 36;
  int CAUTION = 37;
  int CLOCKWISE = 38;
  int CLOSE = 39;
  int COLLISIONS = 40;
  int COMMIT = 41;
  int COUNTERCLOCKWISE = 42;
  int COUPLE = 43;
  int CREATE = 44;
  int CROSSBUCK = 45;
  int CROSSING = 46;
  int CROSSOVER = 47;
  int CURVE = 48;
  int DELTA = 49;
  int DIESEL = 50;
  int DIRECTION = 51;
  int DISABLE = 52;
  int DISTANCE = 53;
  int DO = 54;
  int DOWN = 55;
  int DRAW = 56;
  int DRAWBRIDGE = 57;
  int ELECTRIC = 58;
  int ENABLE = 59;
  int END = 60;
  int ENGINE = 61;
  int ENTRY = 62;
  int FACING = 63;
  int FLATBED = 64;
  int FLOW = 65;
  int FOR = 66;
  int FORCE = 67;
  int FORWARD = 68;
  int FROM = 69;
  int GATE = 70;
  int GREATER = 71;
  int HEIGHT = 72;
  int LAYOUT = 73;
  int LESS = 74;
  int LENGTH = 75;
  int LIGHT = 76;
  int LOCATE = 77;
  int MAP = 78;
  int NETWORK = 79;
  int NORTH = 80;
  int OCCUPANCY = 81;
  int OFF = 82;
  int ON = 83;
  int OPEN = 84;
  int ORIGIN = 85;
  int PASSENGER = 86;
  int PATH = 87;
  int PAUSE = 88;
  int POLE = 89;
  int POLES = 90;
  int POSITION = 91;
  int POWER = 92;
  int PRIMARY = 93;
  int PROCEED = 94;
  int REFERENCE = 95;
  int RANGE = 96;
  int RATE = 97;
  int RESPOND = 98;
  int RESUME = 99;
  int ROUNDHOUSE = 100;
  int SCREEN = 101;
  int SECONDARY = 102;
  int SEGMENT = 103;
  int SELECT = 104;
  int SEMAPHORE = 105;
  int SENSOR = 106;
  int SENSORS = 107;
  int SET = 108;
  int SIGNAL = 109;
  int SPEED = 110;
  int SPURS = 111;
  int START = 112;
  int STATION = 113;
  int STOP = 114;
  int SUBSTATION = 115;
  int SUBSTATIONS = 116;
  int STEAM = 117;
  int STOCK = 118;
  int STRAIGHT = 119;
  int SUPPLY = 120;
  int SWITCH = 121;
  int SWITCHER = 122;
  int SYNC = 123;
  int TANK = 124;
  int TENDER = 125;
  int THAN = 126;
  int TO = 127;
  int TOWARD = 128;
  int TRACK = 129;
  int TRACKS = 130;
  int TURNOUT = 131;
  int TURNTABLE = 132;
  int UNCOUPLE = 133;
  int UNSYNC = 134;
  int UP = 135;
  int UPDATE = 136;
  int USE = 137;
  int VIEW = 138;
  int WATER = 139;
  int WHEN = 140;
  int WIDTH = 141;
  int WITH = 142;
  int WORLD = 143;
  int WYE = 144;
  /**
   * Kinds 145 to 147 are character classes and the underscore; their images use angle brackets or
   * quotes like the other entries.
   */
  int DIGIT = 145;
  int LETTER = 146;
  int UNDERSCORE = 147;
  /**
   * Value tokens whose text varies: numbers, identifiers and strings, shown by class name in angle
   * brackets.
   */
  int REAL = 148;
  int INTEGER = 149;
  int IDENTIFIER = 150;
  int STRING = 151;
  /**
   * The highest kind; tokenImage therefore holds 153 entries, indices 0 to 152.
   */
  int SINGLE_LINE_COMMENT = 152;

  /**
   * A lexical state number rather than a token kind, so sharing the value 0 with EOF does not
   * clash.
   */
  int DEFAULT = 0;

  /**
   * Indexed by token kind; for example tokenImage[COLON] is tokenImage[7], the colon in double
   * quotes.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\f\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"\\t\"",
    "\"\\\\\"",
    "\":\"",
    "\"$\"",
    "\".\"",
    "\"=\"",
    "\"#\"",
    "\"\\\"\"",
    "\";\"",
    "\"/\"",
    "\"*\"",
    "\"\\\'\"",
    "\"@clock\"",
    "\"@do\"",
    "\"@exit\"",
    "\"@run\"",
    "\"@schedule\"",
    "\"@wait\"",
    "\"actuator\"",
    "\"actuators\"",
    "\"and\"",
    "\"angle\"",
    "\"as\"",
    "\"at\"",
    "\"backward\"",
    "\"box\"",
    "\"brake\"",
    "\"bridge\"",
    "\"caboose\"",
    "\"car\"",
    "\"catenary\"",
    "\"catenaries\"",
    "\"caution\"",
    "\"clockwise\"",
    "\"close\"",
    "\"collisions\"",
    "\"commit\"",
    "\"counterclockwise\"",
    "\"couple\"",
    "\"create\"",
    "\"crossbuck\"",
    "\"crossing\"",
    "\"crossover\"",
    "\"curve\"",
    "\"delta\"",
    "\"diesel\"",
    "\"direction\"",
    "\"disable\"",
    "\"distance\"",
    "\"do\"",
    "\"down\"",
    "\"draw\"",
    "\"drawbridge\"",
    "\"electric\"",
    "\"enable\"",
    "\"end\"",
    "\"engine\"",
    "\"entry\"",
    "\"facing\"",
    "\"flatbed\"",
    "\"flow\"",
    "\"for\"",
    "\"force\"",
    "\"forward\"",
    "\"from\"",
    "\"gate\"",
    "\"greater\"",
    "\"height\"",
    "\"layout\"",
    "\"less\"",
    "\"length\"",
    "\"light\"",
    "\"locate\"",
    "\"map\"",
    "\"network\"",
    "\"north\"",
    "\"occupancy\"",
    "\"off\"",
    "\"on\"",
    "\"open\"",
    "\"origin\"",
    "\"passenger\"",
    "\"path\"",
    "\"pause\"",
    "\"pole\"",
    "\"poles\"",
    "\"position\"",
    "\"power\"",
    "\"primary\"",
    "\"proceed\"",
    "\"reference\"",
    "\"range\"",
    "\"rate\"",
    "\"respond\"",
    "\"resume\"",
    "\"roundhouse\"",
    "\"screen\"",
    "\"secondary\"",
    "\"segment\"",
    "\"select\"",
    "\"semaphore\"",
    "\"sensor\"",
    "\"sensors\"",
    "\"set\"",
    "\"signal\"",
    "\"speed\"",
    "\"spurs\"",
    "\"start\"",
    "\"station\"",
    "\"stop\"",
    "\"substation\"",
    "\"substations\"",
    "\"steam\"",
    "\"stock\"",
    "\"straight\"",
    "\"supply\"",
    "\"switch\"",
    "\"switcher\"",
    "\"sync\"",
    "\"tank\"",
    "\"tender\"",
    "\"than\"",
    "\"to\"",
    "\"toward\"",
    "\"track\"",
    "\"tracks\"",
    "\"turnout\"",
    "\"turntable\"",
    "\"uncouple\"",
    "\"unsync\"",
    "\"up\"",
    "\"update\"",
    "\"use\"",
    "\"view\"",
    "\"water\"",
    "\"when\"",
    "\"width\"",
    "\"with\"",
    "\"world\"",
    "\"wye\"",
    "<DIGIT>",
    "<LETTER>",
    "\"_\"",
    "<REAL>",
    "<INTEGER>",
    "<IDENTIFIER>",
    "<STRING>",
    "<SINGLE_LINE_COMMENT>",
  };

}
