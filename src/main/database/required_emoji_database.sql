-- The prepackaged emoji database that EmojiDatabase (version 4) opens with createFromAsset
-- ("database/required_emoji_database.db"); android-res.sh builds it from this file into the assets.
-- The table is the one EmojiDatabase_Impl creates and validates for EmojiModel; the rows are the
-- emojis the picker (EmojiFragment) shows, a few for each EmojiType category.
CREATE TABLE IF NOT EXISTS `emoji` (`emoji` TEXT NOT NULL, `name` TEXT NOT NULL, `unicode_version` TEXT NOT NULL, `category` TEXT NOT NULL, `order` INTEGER NOT NULL, `display` INTEGER NOT NULL, `shortname` TEXT NOT NULL, `humanform` INTEGER NOT NULL, `diversity_base` INTEGER NOT NULL, PRIMARY KEY(`emoji`));
INSERT INTO `emoji` VALUES
('😀', 'grinning face', '6.1', 'people', 1, 1, ':grinning:', 1, 0),
('😄', 'grinning face with smiling eyes', '6.0', 'people', 2, 1, ':smile:', 1, 0),
('😂', 'face with tears of joy', '6.0', 'people', 3, 1, ':joy:', 1, 0),
('😊', 'smiling face with smiling eyes', '6.0', 'people', 4, 1, ':blush:', 1, 0),
('😢', 'crying face', '6.0', 'people', 5, 1, ':cry:', 1, 0),
('🙏', 'folded hands', '6.0', 'people', 6, 1, ':pray:', 0, 1),
('🐶', 'dog face', '6.0', 'nature', 7, 1, ':dog:', 0, 0),
('🌸', 'cherry blossom', '6.0', 'nature', 8, 1, ':cherry_blossom:', 0, 0),
('🌞', 'sun with face', '6.0', 'nature', 9, 1, ':sun_with_face:', 0, 0),
('🍏', 'green apple', '6.0', 'food', 10, 1, ':green_apple:', 0, 0),
('🍕', 'pizza', '6.0', 'food', 11, 1, ':pizza:', 0, 0),
('☕', 'hot beverage', '4.0', 'food', 12, 1, ':coffee:', 0, 0),
('⚽', 'soccer ball', '5.2', 'activity', 13, 1, ':soccer:', 0, 0),
('🎉', 'party popper', '6.0', 'activity', 14, 1, ':tada:', 0, 0),
('🎵', 'musical note', '6.0', 'activity', 15, 1, ':musical_note:', 0, 0),
('🚗', 'automobile', '6.0', 'travel', 16, 1, ':red_car:', 0, 0),
('✈', 'airplane', '1.1', 'travel', 17, 1, ':airplane:', 0, 0),
('🏠', 'house', '6.0', 'travel', 18, 1, ':house:', 0, 0),
('⌚', 'watch', '1.1', 'things', 19, 1, ':watch:', 0, 0),
('📱', 'mobile phone', '6.0', 'things', 20, 1, ':iphone:', 0, 0),
('🎁', 'wrapped gift', '6.0', 'things', 21, 1, ':gift:', 0, 0),
('❤', 'red heart', '1.1', 'others', 22, 1, ':heart:', 0, 0),
('🏳', 'white flag', '7.0', 'others', 23, 1, ':flag_white:', 0, 0),
('✅', 'check mark button', '6.0', 'others', 24, 1, ':white_check_mark:', 0, 0);
PRAGMA user_version = 4;
