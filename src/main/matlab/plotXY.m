function h = plotXY(x, y)
% PLOTXY Plots y against x and returns the line's handle.
%   Text inputs, as the standalone program hands them on, are read as numbers.
if ischar(x), x = str2num(x); end
if ischar(y), y = str2num(y); end
h = plot(x, y);
