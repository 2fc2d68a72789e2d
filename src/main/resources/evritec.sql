-- evritec schema and a small catalogue, one statement to each semicolon
CREATE TABLE artist (artist_id INTEGER PRIMARY KEY, name VARCHAR(100) NOT NULL);
CREATE TABLE category (category_id INTEGER PRIMARY KEY, name VARCHAR(100) NOT NULL);
CREATE TABLE cd (cd_id INTEGER PRIMARY KEY, title VARCHAR(100) NOT NULL,
    artist_id INTEGER NOT NULL, category_id INTEGER NOT NULL,
    list_price DECIMAL(8,2), price DECIMAL(8,2), year VARCHAR(4), image VARCHAR(100));
CREATE TABLE review (review_id INTEGER PRIMARY KEY, cd_id INTEGER NOT NULL, review_date DATE,
    title VARCHAR(100), reviewer VARCHAR(100), email VARCHAR(100), review VARCHAR(2000), rating INTEGER);
CREATE TABLE customer (customer_id INTEGER PRIMARY KEY, first_name VARCHAR(50), last_name VARCHAR(50),
    address VARCHAR(100), city VARCHAR(50), state VARCHAR(50), zip VARCHAR(20), country VARCHAR(50),
    phone VARCHAR(30), email VARCHAR(100), password VARCHAR(30));
CREATE TABLE cart_items (cart_id INTEGER, cd_id INTEGER, qty INTEGER, PRIMARY KEY (cart_id, cd_id));
CREATE TABLE orders (order_id INTEGER PRIMARY KEY, customer_id INTEGER);
CREATE TABLE order_items (order_id INTEGER, cd_id INTEGER, price DECIMAL(8,2), qty INTEGER,
    PRIMARY KEY (order_id, cd_id));
CREATE TABLE sequence (sequence_id VARCHAR(20) PRIMARY KEY, lastkey INTEGER NOT NULL);

INSERT INTO sequence VALUES ('cart', 0), ('order', 0), ('customer', 1);

INSERT INTO category VALUES (1, 'Rock'), (2, 'Jazz'), (3, 'Classical');
INSERT INTO artist VALUES (1, 'The Beatles'), (2, 'Miles Davis'), (3, 'Glenn Gould');
INSERT INTO cd VALUES
    (1, 'Abbey Road', 1, 1, 18.99, 14.99, '1969', 'abbeyroad.jpg'),
    (2, 'Let It Be', 1, 1, 17.99, 13.99, '1970', 'letitbe.jpg'),
    (3, 'Revolver', 1, 1, 16.99, 12.99, '1966', 'revolver.jpg'),
    (4, 'Kind of Blue', 2, 2, 15.99, 11.99, '1959', 'kindofblue.jpg'),
    (5, 'Bitches Brew', 2, 2, 21.99, 17.99, '1970', 'bitchesbrew.jpg'),
    (6, 'Goldberg Variations', 3, 3, 14.99, 10.99, '1955', 'goldberg.jpg'),
    (7, 'The Well-Tempered Clavier', 3, 3, 24.99, 19.99, '1963', 'clavier.jpg');

INSERT INTO review VALUES
    (1, 4, '2026-01-10', 'Timeless', 'Ann Lee', 'ann@example.com', 'The record every collection starts with.', 5),
    (2, 4, '2026-02-11', 'Cool and calm', 'Bob Ray', 'bob@example.com', 'Modal jazz at its most relaxed.', 5),
    (3, 4, '2026-03-12', 'Overrated?', 'Cy Fox', 'cy@example.com', 'Good, though I prefer his later work.', 3),
    (4, 4, '2026-04-13', 'A classic', 'Di Ng', 'di@example.com', 'Worth every cent.', 4),
    (5, 4, '2026-05-14', 'Night music', 'Ed Wu', 'ed@example.com', 'Best played late at night.', 5),
    (6, 4, '2026-06-15', 'Still fresh', 'Flo Oz', 'flo@example.com', 'Sounds as new as ever.', 4),
    (7, 1, '2026-03-01', 'Side two', 'Gus Ko', 'gus@example.com', 'The medley is a masterpiece.', 5);

INSERT INTO customer VALUES (1, 'John', 'Smith', '12 High Street', 'Springfield', 'IL', '62701',
    'USA', '555-0100', 'john.smith@example.com', 'secret');
